/*
 * Value holder for one log entry's time, message and file path.
 */
package com.lanvinix.crashreporter.utils

data class LogDetail(val logTime: String, val message: String, val filePath: String)
