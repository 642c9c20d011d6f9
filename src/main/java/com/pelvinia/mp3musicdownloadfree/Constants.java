/*
 * Three timeout values, short to long: 3000, 5000 and 7000.
 */
package com.pelvinia.mp3musicdownloadfree;

public class Constants {
		public static final int TIMEOUT_MILLIS = 5000;
		public static final int TIMEOUT_MILLIS_SHORT = 3000;
		public static final int TIMEOUT_MILLIS_LONG = 7000;		
}
