// The messages of the left pane spec search form: no script uses any, so it holds none.
