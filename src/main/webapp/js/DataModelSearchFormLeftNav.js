// The spec search form of the left pane: no page builds one, so it holds nothing yet.
