/*
 * Global holders for the current language string set and for a lazily built table of audio
 * durations. The table maps clip names to integers that are fixed at build time. Most keys come as
 * a base name plus a language suffix such as "_en", "_fil", "_hi", "_id", "_vi" or "_zh". Some
 * numbers exist only with "_en", and a few exist only without a suffix.
 */
package app.config

import com.game.mail.core.LanguageStr

object AppGlobals {
    @JvmField
    var language = LanguageStr()

    /**
     * 默认的音频时长map
     */
    @JvmStatic
    val ttsDurations by lazy {
        // The map is built on first access and is read-only. A missing key returns null. For
        // example, "tts_11" is absent while "tts_11_en" is 828, and "tts_10000" has no "_en"
        // entry, so callers must handle null for the other language.
        mapOf(
            Pair("tts_0", 549),
            Pair("tts_0_en", 684),
            Pair("tts_1", 418),
            Pair("tts_1_en", 612),
            Pair("tts_2", 496),
            Pair("tts_2_en", 576),
            Pair("tts_3", 549),
            Pair("tts_3_en", 684),
            Pair("tts_4", 575),
            Pair("tts_4_en", 612),
            Pair("tts_5", 575),
            Pair("tts_5_en", 756),
            Pair("tts_6", 444),
            Pair("tts_6_en", 756),
            Pair("tts_7", 522),
            Pair("tts_7_en", 756),
            Pair("tts_8", 444),
            Pair("tts_8_en", 612),
            Pair("tts_9", 601),
            Pair("tts_9_en", 576),
            Pair("tts_10", 679),
            Pair("tts_10_en", 684),
            Pair("tts_11_en", 828),
            Pair("tts_12_en", 900),
            Pair("tts_13_en", 864),
            Pair("tts_14_en", 828),
            Pair("tts_15_en", 900),
            Pair("tts_16_en", 936),
            Pair("tts_17_en", 1044),
            Pair("tts_18_en", 684),
            Pair("tts_19_en", 972),
            Pair("tts_20_en", 864),
            Pair("tts_30_en", 684),
            Pair("tts_40_en", 720),
            Pair("tts_50_en", 792),
            Pair("tts_60_en", 792),
            Pair("tts_70_en", 936),
            Pair("tts_80_en", 612),
            Pair("tts_90_en", 756),
            Pair("tts_100", 575),
            Pair("tts_100_en", 828),
            Pair("tts_1000", 601),
            Pair("tts_1000_en", 936),
            Pair("tts_10000", 496),
            Pair("tts_billion", 648),
            Pair("tts_chuo_yi_chuo_en", 2520),
            Pair("tts_chuo_yi_chuo_fil", 2976),
            Pair("tts_chuo_yi_chuo_hi", 3120),
            Pair("tts_chuo_yi_chuo_id", 3504),
            Pair("tts_chuo_yi_chuo_vi", 2712),
            Pair("tts_chuo_yi_chuo_zh", 2628),
            Pair("tts_default_en", 1656),
            Pair("tts_default_fil", 2328),
            Pair("tts_default_hi", 1872),
            Pair("tts_default_id", 2280),
            Pair("tts_default_vi", 1176),
            Pair("tts_default_zh", 1440),
            Pair("tts_dot", 575),
            Pair("tts_dot_en", 792),
            Pair("tts_million", 648),
            Pair("tts_pre", 1440),
            Pair("tts_pre_en", 936),
            Pair("tts_ready_collection_en", 2844),
            Pair("tts_ready_collection_fil", 2352),
            Pair("tts_ready_collection_hi", 2280),
            Pair("tts_ready_collection_id", 2376),
            Pair("tts_ready_collection_vi", 1536),
            Pair("tts_ready_collection_zh", 2160),
            Pair("tts_sub", 648),
            Pair("tts_sub_en", 1008),
            Pair("tts_yi", 648),
        )
    }
}
