// The tool bar buttons of a page (class coolButton): highlighted under the mouse.
document.addEventListener("mouseover", function (e) { if (e.target.className == "coolButton") e.target.style.borderColor = "#808080"; });
document.addEventListener("mouseout", function (e) { if (e.target.className == "coolButton") e.target.style.borderColor = ""; });
