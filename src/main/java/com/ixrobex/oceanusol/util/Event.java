/*
 * Log event stored as name, date and message joined by '&', with the date written as yy-MM-dd
 * HH-mm-ss by one shared formatter. fromString splits with limit -1, so an empty trailing message
 * still yields three fields. Any other field count, such as from a message containing '&', gives
 * null, and an unparsable date is logged and also gives null.
 */
package com.ixrobex.oceanusol.util;

import android.annotation.SuppressLint;
import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

@SuppressLint("SimpleDateFormat")
class Event {
	
	private static final String DATE_FORMAT = "yy-MM-dd HH-mm-ss";
	private final static int EVENT_PARAMS_LENGTH = 3;
	private static final SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT);
	
	String msg;
	Date date;
	String name;
	
	Event(String eventName, Date eventDate, String eventMsg) {
		name = eventName;
		date = eventDate;
		msg = eventMsg;
	}
	
	@Override
	public String toString() {
		return name + "&" + sdf.format(date) + "&" + msg;
	}
	
	public static Event fromString(String eventStr) {
		String[] eventInfo = eventStr.split("&", -1);
		Event event = null;
		if (eventInfo.length == EVENT_PARAMS_LENGTH) {
			
			try {
				event = new Event(eventInfo[0], sdf.parse(eventInfo[1]),
						eventInfo[2]);
			} catch (ParseException e) {
				Log.i("OceanusOL_Event", e.getMessage());
			}
		}
		
		return event;
	}
}
