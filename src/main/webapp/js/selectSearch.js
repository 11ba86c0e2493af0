// The search over the attribute group lists of the view and access pages: no page or list control calls a function of it.
