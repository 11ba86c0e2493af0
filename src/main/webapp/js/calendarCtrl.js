// The calendar control: no page loads it now (the left pane keeps it commented out), so it holds nothing.
