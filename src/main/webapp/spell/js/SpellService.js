// The spell checker's service on the server (/spell/SpellService): the words of a text that the
// dictionary of a locale does not know, where each stands and what the dictionary suggests.
var SpellService = {
    url: "/spell/SpellService",

    // calls back with the misspelt words {word, offset, suggestions}, in the text's order
    check: function (text, locale, callback)
    {
        var request = new XMLHttpRequest();
        request.open("POST", SpellService.url, true);
        request.setRequestHeader("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
        request.onreadystatechange = function ()
        {
            if (request.readyState != 4)
            {
                return;
            }
            var messages = window.SPELL_SERVICE || {};
            if (request.status != 200)
            {
                alert(messages.ERROR_SPELL_ENGINE_JS || "The spell checker is not available.");
                return;
            }
            var answer = JSON.parse(request.responseText);
            if (answer.error)
            {
                alert(messages.DICTIONARY_NOT_AVAILABLE_JS || "There is no dictionary for this language.");
                return;
            }
            callback(answer.words);
        };
        request.send("locale=" + encodeURIComponent(locale) + "&text=" + encodeURIComponent(text));
    }
};
