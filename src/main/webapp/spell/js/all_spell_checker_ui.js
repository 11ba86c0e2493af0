// The dialog of the spell checker of several fields (all_spell_checker.jsp): the spell checker's
// dialog, going from field to field.
document.write('<script src="js/spell_checker_ui.js"><\/script>');
