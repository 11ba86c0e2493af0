// The service of the spell checker of several fields (all_spell_checker.jsp): the spell checker's
// service, asked one field's text at a time.
document.write('<script src="js/SpellService.js"><\/script>');
