// The spec search form: no page builds one, so it holds nothing yet.
