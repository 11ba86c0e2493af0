// The per-view moves of the attribute group lists of the view pages: their lists call those of perSelectListPlay.js, none of this one.
