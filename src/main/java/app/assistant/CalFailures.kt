package app.assistant

/** Calendar read refused: the read-calendar permission is not granted (CalendarSource.loadEvents). */
object NoAccess : CalResult

/** Calendar read failed: the provider gave no cursor or threw (CalendarSource.loadEvents). */
object Failed : CalResult
