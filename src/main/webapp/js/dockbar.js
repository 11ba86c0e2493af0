// The tool bar of a page stays where the toolbarPos setting puts it; nothing to move here.
