package event

import com.game.mail.net.response.VersionBean

/** The backend's version check answer, posted on LiveEventBus "CheckVersionEvent". */
class VersionEvent(val bean: VersionBean)
