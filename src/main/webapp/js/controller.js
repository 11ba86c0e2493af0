// The controller that the main window creates; it holds what its frames share.
function Controller()
{
}
