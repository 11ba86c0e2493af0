// The items of a collaboration area: the collaboration console defines all it calls itself, so this holds nothing.
