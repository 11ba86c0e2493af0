// The hierarchy list view of the catalog explorers: no page shows it, so it holds nothing yet.
