// The pager of search results: no page builds one, so it holds nothing yet.
