/*
 * Turns epoch timestamps, mostly passed as digit strings, into display text using the default time
 * zone and locale, and `getTimeFor` converts a date string back to epoch milliseconds. Most string
 * entry points return "" for empty input, then treat a 10-character value as seconds by appending
 * "000", then call `toLong`, which throws `NumberFormatException` on non-digits. The methods fall
 * into two groups: pattern formatters built on `SimpleDateFormat`, and relative labels ("刚刚",
 * "N分钟前", …) that bucket the gap between now and the timestamp using `MIN_IN`, `HOUR_IN` and
 * `DAY_IN`. The object holds only constants, and each call builds its own `Calendar` and
 * formatter, so calls need no particular order.
 */
package com.zalvodex.lib_common.utils.time

import android.util.Log
import com.zalvodex.lib_common.utils.string.StringUtil
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * 获取时间工具
 */
object TimeUtils {
  /**
   * "HH" is the 24-hour field, so 14:05 and 02:05 render apart.
   */
  const val NORMAL_FORMAT = "yyyy-MM-dd HH:mm"
  /**
   * 获取格式化时间
   */
  fun getFortmatTime(time: Long, formatStr: String?): String? {
    // The value is turned into its decimal string, so a 10-digit seconds value still goes through
    // the seconds-to-milliseconds padding in the String overload.
    return getFortmatTime("" + time, formatStr)
  }
  fun getDefaultFortmatTime(time :String):String?{
      // Because the overload below swaps the pattern for other-year timestamps, this gives
      // "yyyy-MM-dd HH:mm" only for the current year.
      return getFortmatTime("" + time,NORMAL_FORMAT)
  }

  /**
   * Parses "yyyy-MM-dd HH:mm:ss" in the default zone and returns epoch milliseconds as a string;
   * if parsing throws, or yields null, the input is returned unchanged instead.
   */
  fun getTimeFor(t:String):String{
      Log.e("TAG", "getTimeFor: "+t )
      val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
      return try {
         val time= format.parse(t)?.time
          time?.toString()?:t
      }catch (e:Exception){
          t
      }

  }


  /**
   * 获取格式化时间
   */
  fun getFortmatTime(time: String, formatStr: String?): String? {
    var time = time
    var formatStr = formatStr
    if (StringUtil.isEmpty(time)) {
      return ""
    }
    if (time.length == 10) {
      time = StringUtil.appendString(time, "000")
    }
    // From here `calendar` ends up holding the timestamp, because the second `setTimeInMillis`
    // overwrites the first, while `curCalendar` holds the current time.
    val curl = time.toLong()
    val current = System.currentTimeMillis()
    val calendar = Calendar.getInstance()
    calendar.setTimeInMillis(current)
    val curCalendar = Calendar.getInstance()
    calendar.setTimeInMillis(curl)
    // A timestamp from another calendar year drops the caller's pattern. For example, "MM-dd
    // HH:mm" applied to a date in last year yields "yyyy-MM-dd". Strings shorter than 10
    // characters keep the given pattern.
    if (calendar.get(Calendar.YEAR) !== curCalendar.get(Calendar.YEAR) && time.length >= 10) {
      formatStr = "yyyy-MM-dd"
    }
    val dateFormat: DateFormat = SimpleDateFormat(formatStr)
    return dateFormat.format(Date(curl))
  }

  /**
   * 获取格式化时间
   */
  fun getFortmatTime(time: String): String? {
    var time = time
    if (StringUtil.isEmpty(time)) {
      return ""
    }
    if (time.length == 10) {
      time = StringUtil.appendString(time, "000")
    }
    val curl = time.toLong()
    val current = System.currentTimeMillis()
    val calendar = Calendar.getInstance()
    calendar.setTimeInMillis(current)
    val curCalendar = Calendar.getInstance()
    calendar.setTimeInMillis(curl)
    // The pattern is fixed at month.day with no year, so every input gives "MM.dd" whatever its
    // distance from now.
    val formatStr = "MM.dd"
    val dateFormat: DateFormat = SimpleDateFormat(formatStr)
    return dateFormat.format(Date(curl))
  }

  private const val YEAR_IN = 1471228928L
  // 天毫米
  private const val DAY_IN = 1000 * 60 * 60 * 24L
  // 小时毫秒
  private const val HOUR_IN = 1000 * 60 * 60L
  // 分钟毫秒
  private const val MIN_IN = 1000 * 60L

  /**
   * 当前时间与参照时间相差的天数
   */
  fun getRelativeTime(currTimeMillis: String,relativeTimeMillis: String?=null): String {
    // Only the target is padded from seconds; `relativeTimeMillis`, when given, must already be in
    // milliseconds, and it defaults to now.
    if (StringUtil.isEmpty(currTimeMillis)) {
      return ""
    }
    val currTimeMillistr: String
    currTimeMillistr = if (currTimeMillis.length == 10) { // 用来兼容10位的
      StringUtil.appendString(currTimeMillis, "000")
    } else {
      currTimeMillis
    }
    val relativeTime: Long = if (relativeTimeMillis != null) {
      relativeTimeMillis.toLong()
    } else {
      System.currentTimeMillis()
    }
    var calendar = Calendar.getInstance()
    calendar.timeInMillis = relativeTime
    val ye = calendar[Calendar.YEAR]
    val mo = calendar[Calendar.MONTH] + 1
    val da = calendar[Calendar.DAY_OF_MONTH]
    val c_time = currTimeMillistr.toLong() // 当前时间
    calendar = Calendar.getInstance()
    calendar.timeInMillis = c_time
    val c_ye = calendar[Calendar.YEAR]
    val c_mo = calendar[Calendar.MONTH] + 1
    val c_da = calendar[Calendar.DAY_OF_MONTH]
    val c_ho = calendar[Calendar.HOUR_OF_DAY]
    val c_mi = calendar[Calendar.MINUTE]
    // "当日" is returned whenever year and month match and the target's day of month is not after
    // the reference's. That covers the same day and also earlier days of the same month.
    return if (c_ye === ye && c_mo === mo && c_da - da < 1) {
      "当日"
    } else {
      val time = c_time - relativeTime
      // Integer division truncates toward zero. For example, 3 days 5 hours ahead gives "3天后", and
      // 2 days 5 hours behind in another month gives "-2天后".
      val cDay = time / DAY_IN
      "" + cDay + "天后"
    }
  }

  /**
   * 获取消息列表时间
   */
  fun getCommentTime(timeMillis: String): String {
    var timeMillis = timeMillis
    if (StringUtil.isEmpty(timeMillis)) {
      return ""
    }
    if (timeMillis.length == 10) {
      timeMillis = StringUtil.appendString(timeMillis, "000")
    }
    val time = timeMillis.toLong()
    val currentTime = System.currentTimeMillis()
    var calendar = Calendar.getInstance()
    calendar.timeInMillis = time
    var ye = calendar[Calendar.YEAR] // 获取年份
    var mo = calendar[Calendar.MONTH] + 1 // 获取月份
    var da = calendar[Calendar.DAY_OF_MONTH] // 获取天数
    var ho = calendar[Calendar.HOUR_OF_DAY] // 获取小时
    var mi = calendar[Calendar.MINUTE] // 获取分钟
    calendar = Calendar.getInstance()
    calendar.timeInMillis = currentTime
    ye = calendar[Calendar.YEAR] // 获取年份
    mo = calendar[Calendar.MONTH] + 1 // 获取月份
    da = calendar[Calendar.DAY_OF_MONTH] // 获取天数
    ho = calendar[Calendar.HOUR_OF_DAY] // 获取小时
    mi = calendar[Calendar.MINUTE] // 获取分钟
    var returnMsg = ""
    var timeDiff: Long
    val minTime = MIN_IN // 60000
    var hourTime = HOUR_IN // 3600000
    var dayTime = DAY_IN // 86400000
    var weekTime = 7 * dayTime
    var monthTime = 30 * dayTime
    // A future timestamp gives a negative difference, which lands in the first branch as "刚刚".
    timeDiff = currentTime - time
    if (timeDiff < minTime) {
      returnMsg = "刚刚" // ms级别内
    } else if (timeDiff < hourTime) {
      timeDiff = timeDiff / 1000 / 60
      returnMsg = "$timeDiff" + "分钟前" // 分钟级别内
    } else if (timeDiff < dayTime) {
      timeDiff = timeDiff / 1000 / 60 / 60
      returnMsg = "$timeDiff" + "小时前" // 小时级别
    } else if (timeDiff > dayTime && timeDiff < 7 * dayTime) {
      timeDiff = timeDiff / dayTime
      returnMsg = "$timeDiff" + "天前" // 周级别内
    } else if (timeDiff > 7 * dayTime && timeDiff < monthTime) {
      // Weeks are whole 7-day blocks, so 10 days gives 10 / 7 = 1, "1周前".
      timeDiff = timeDiff / weekTime
      returnMsg = "$timeDiff" + "周前" // 月级别内
    } else if (timeDiff > monthTime && timeDiff < 12 * monthTime) {
      // Months are fixed 30-day blocks, so 45 days gives "1月前", and 359 days gives 11.
      timeDiff = timeDiff / monthTime
      returnMsg = "$timeDiff" + "月前" // 月级别内
    } else if (timeDiff > 12 * monthTime) {
      // Years are counted as 360 days. For example, 400 days gives 1, "1年前".
      timeDiff = timeDiff / 1000 / 60 / 60 / 24 / 30 / 12
      returnMsg = "$timeDiff" + "年前" // 年级别内
    }
    return returnMsg
  }

  fun getAppTime(timeMillis: String): String? {
    var timeMillis = timeMillis
    if (StringUtil.isEmpty(timeMillis)) {
      return ""
    }
    if (timeMillis.length == 10) {
      timeMillis = StringUtil.appendString(timeMillis, "000")
    }
    val time = timeMillis.toLong()
    val currentTime = System.currentTimeMillis()
    var calendar = Calendar.getInstance()
    calendar.timeInMillis = time
    var ye = calendar[Calendar.YEAR] // 获取年份
    var mo = calendar[Calendar.MONTH] + 1 // 获取月份
    var da = calendar[Calendar.DAY_OF_MONTH] // 获取天数
    var ho = calendar[Calendar.HOUR_OF_DAY] // 获取小时
    var mi = calendar[Calendar.MINUTE] // 获取分钟
    calendar = Calendar.getInstance()
    calendar.timeInMillis = currentTime
    val ye_now = calendar[Calendar.YEAR] // 获取年份
    var returnMsg = ""
    var timeDiff: Long
    var mi_str = ""
    if (mi < 10) {
      "0" + "$mi_str"
    } else {
      "$mi"
    }
    var mo_str = ""
    // Month and day are zero-padded to two digits so the date labels below keep a fixed width.
    mo_str = if (mo < 10) { // 小于10月前加0
      "0" + "$mo"
    } else {
      "$mo"
    }
    var da_str = ""
    da_str = if (da < 10) {
      "0" + "$da"
    } else {
      "$da"
    }
    // Only timestamps in the current calendar year get the relative labels. Any other year,
    // including future ones, gets the full dated form.
    if (ye_now == ye) { // 同一年
      timeDiff = currentTime - time
      val minTime = MIN_IN // 60000
      val hourTime = HOUR_IN // 3600000
      val dayTime = DAY_IN // 86400000
      if (timeDiff < minTime) {
        returnMsg = "刚刚" // ms级别内
      } else if (timeDiff < 1000 * 60 * 60L) {
        timeDiff = timeDiff / 1000 / 60
        returnMsg = "$timeDiff" + "分钟前" // 分钟级别内
      } else if (timeDiff < dayTime) {
        timeDiff = timeDiff / 1000 / 60 / 60
        returnMsg = "$timeDiff" + "小时前" // 小时级别
      } else {
        // For example, same year and two days ago on March 5 gives "03/05", and a future time
        // later this year also lands here.
        returnMsg = "$mo_str/$da_str"
      }
    } else {
      // The year is printed unpadded. For example, 2019, month 7, day 3 gives "2019/07/03".
      returnMsg = "$ye/$mo_str/$da_str"
    }
    return returnMsg
  }

  fun getShowTimeMsg2(timeMillis: String): String? { // 2分钟前
    var timeMillis = timeMillis
    if (StringUtil.isEmpty(timeMillis)) {
      return ""
    }
    if (timeMillis.length == 10) {
      timeMillis = StringUtil.appendString(timeMillis, "000")
    }
    val currentTime = System.currentTimeMillis()
    val time = timeMillis.toLong()
    var returnMsg = ""
    var timeDiff: Long
    val minTime = MIN_IN // 60000
    val hourTime = HOUR_IN // 3600000
    val dayTime = DAY_IN // 86400000
    // The same bucketing as `getShowTimeMsg`, extended to whole days below 72 hours. For example,
    // 50 hours gives "2天前".
    timeDiff = currentTime - time
    if (timeDiff < minTime) {
      returnMsg = "刚刚" // ms级别内
    } else if (timeDiff < hourTime) {
      timeDiff = timeDiff / minTime
      returnMsg = "$timeDiff" + "分钟前" // 分钟级别内
    } else if (timeDiff < dayTime) {
      timeDiff = timeDiff / hourTime
      returnMsg = "$timeDiff" + "小时前" // 小时级别
    } else if (timeDiff < dayTime * 3) {
      //天
      timeDiff = timeDiff / dayTime
      returnMsg = "$timeDiff" + "天前"
    }
    // Gaps of three days or more match no branch, so the result is "".
    return returnMsg
  }

  fun getShowTimeMsg(timemillis: String): String? { // 2分钟前
    var timemillis = timemillis
    if (StringUtil.isEmpty(timemillis)) {
      return ""
    }
    if (timemillis.length == 10) {
      timemillis = StringUtil.appendString(timemillis, "000")
    }
    var returnMsg = ""

    val time = timemillis.toLong()
    val currentTime = System.currentTimeMillis()
    var timeDiff: Long
    val minTime = MIN_IN // 60000
    val hourTime = HOUR_IN // 3600000
    val dayTime = DAY_IN // 86400000
    timeDiff = currentTime - time
    if (timeDiff < minTime) {
      returnMsg = "刚刚" // ms级别内
    } else if (timeDiff < hourTime) {
      timeDiff = timeDiff / 1000 / 60
      returnMsg = "$timeDiff" + "分钟前" // 分钟级别内
    } else if (timeDiff < dayTime) {
      timeDiff = timeDiff / 1000 / 60 / 60
      returnMsg = "$timeDiff" + "小时前" // 小时级别
    }
    // Anything a day or older yields "", so callers must supply their own fallback text.
    return returnMsg
  }

  fun getShowTimesMsg(timemillis: String): String? {
    var timemillis = timemillis
    if (StringUtil.isEmpty(timemillis)) {
      return ""
    }
    if (timemillis.length == 10) {
      timemillis = StringUtil.appendString(timemillis, "000")
    }
    val time = timemillis.toLong()
    val currentTime = System.currentTimeMillis()
    var calendar = Calendar.getInstance()
    calendar.timeInMillis = time
    val ye = calendar[Calendar.YEAR] // 获取年份
    val mo = calendar[Calendar.MONTH] + 1 // 获取月份
    val da = calendar[Calendar.DAY_OF_MONTH] // 获取天数
    calendar = Calendar.getInstance()
    calendar.timeInMillis = currentTime
    val ye_now = calendar[Calendar.YEAR] // 获取年份
    var returnMsg = ""
    var timeDiff: Long
    if (ye_now == ye) { // 同一年
      val minTime = MIN_IN // 60000
      val hourTime = HOUR_IN // 3600000
      val dayTime = DAY_IN // 86400000
      timeDiff = currentTime - time
      // The range is inclusive, so exactly 60,000 ms is still "刚刚". A negative gap (future time
      // this year) skips every relative branch and shows the date.
      if (timeDiff in 0..60000) {
        returnMsg = "刚刚" // ms级别内
      } else if (timeDiff > minTime && timeDiff <= hourTime) {
        timeDiff = timeDiff / 1000 / 60
        returnMsg = "$timeDiff" + "分钟前" // 分钟级别内
      } else if (timeDiff > hourTime && timeDiff < dayTime) {
        timeDiff = timeDiff / 1000 / 60 / 60
        returnMsg = "$timeDiff" + "小时前" // 小时级别
      } else {
        // Month and day are not zero-padded here, so March 5 renders "3月5日".
        returnMsg = mo.toString() + "月" + da.toString() + "日"
      }
    } else {
      returnMsg = ye.toString() + "年" + mo.toString() + "月" + da.toString() + "日"
    }
    return returnMsg
  }

  fun getShowTimeMsgSearch(timemillis: String): String? {
    var timemillis = timemillis
    if (StringUtil.isEmpty(timemillis)) {
      return ""
    }
    if (timemillis.length == 10) {
      timemillis = StringUtil.appendString(timemillis, "000")
    }
    val time = timemillis.toLong()
    val currentTime = System.currentTimeMillis()
    var returnMsg: String
    var timeDiff: Long
    val minTime = MIN_IN // 60000
    val hourTime = HOUR_IN // 3600000
    val dayTime = DAY_IN // 86400000
    timeDiff = currentTime - time
    if (timeDiff < minTime) {
      returnMsg = "刚刚" // ms级别内
    } else if (timeDiff < hourTime) {
      timeDiff = timeDiff / 1000 / 60
      returnMsg = "$timeDiff" + "分钟前" // 分钟级别内
    } else if (timeDiff < dayTime) {
      timeDiff = timeDiff / 1000 / 60 / 60
      returnMsg = "$timeDiff" + "小时前" // 小时级别
    } else {
      // `timemillis` is already in milliseconds at this point, so the 10-character padding in
      // `getFortmatTimeSearch` does not apply again.
      returnMsg = getFortmatTimeSearch("" + timemillis, "yyyy.MM.dd") ?: ""
    }
    return returnMsg
  }

  fun getFortmatTimeSearch(time: String, formatStr: String): String? {
    var time = time
    if (StringUtil.isEmpty(time)) {
      return ""
    }
    if (time.length == 10) {
      time = StringUtil.appendString(time, "000")
    }
    val curl = time.toLong()
    val current = System.currentTimeMillis()
    val calendar = Calendar.getInstance()
    calendar.setTimeInMillis(current)
    val curCalendar = Calendar.getInstance()
    calendar.setTimeInMillis(curl)
    // Unlike `getFortmatTime`, the caller's pattern is used as given, whatever the year.
    val dateFormat: DateFormat = SimpleDateFormat(formatStr)
    return dateFormat.format(Date(curl))
  }

  fun getFormatTime(time: String): String? {
    var time = time
    if (StringUtil.isEmpty(time)) {
      return ""
    }
    if (time.length == 10) {
      time = StringUtil.appendString(time, "000")
    }
    val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm")
    // `DateFormat.format(Object)` accepts a `Number` as epoch milliseconds, so the Long needs no
    // `Date` wrapper.
    return formatter.format(time.toLong())
  }

  fun getFormatTime2(time: String): String? {
    var time = time
    if (StringUtil.isEmpty(time)) {
      return ""
    }
    if (time.length == 10) {
      time = StringUtil.appendString(time, "000")
    }
    val formatter = SimpleDateFormat("yyyy/MM/dd HH:mm")
    return formatter.format(time.toLong())
  }

  fun getFormatTime3(time: String): String? {
    if (StringUtil.isEmpty(time)) {
      return ""
    }
    // No seconds padding happens here, so a 10-digit seconds value is read as milliseconds and
    // formats to a January 1970 date.
    val formatter = SimpleDateFormat("yyyy/MM/dd")
    var date: String?= null
    try {
     // Any exception, such as non-numeric input, is swallowed, so this overload returns null
     // instead of throwing.
     date = formatter.format(time.toLong())
    } catch (e: Exception) {
    }
    return date

  }

  fun getFormatTime(time: String, format: String?): String? {
    var time = time
    if (StringUtil.isEmpty(time)) {
      return ""
    }
    if (time.length == 10) {
      time = StringUtil.appendString(time, "000")
    }
    // The caller's pattern is applied whatever the year, with the same seconds padding as the
    // fixed-pattern variants.
    val formatter = SimpleDateFormat(format)
    return formatter.format(time.toLong())
  }
}
