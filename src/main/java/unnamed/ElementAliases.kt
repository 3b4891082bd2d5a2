package unnamed

// The page-element family is written under two sets of names in the tree; these aliases join the
// second set to the classes that have the code (RecyclerViewHolder: the plain holder of one view).
typealias ElementValue = SectionItem
typealias DelegateCallbacks = ElementCallbacks
typealias BaseElementDelegate = ElementViewHolderFactory
typealias ElementViewHolder = BindingViewHolder
typealias RecyclerViewHolder = HeaderViewHolder
