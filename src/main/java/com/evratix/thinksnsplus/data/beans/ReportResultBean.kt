package com.evratix.thinksnsplus.data.beans

/**
 * The server's answer to a report.
 */
class ReportResultBean
