package app.action
