/*
 * Builds and prints one request message: a fixed-width text header followed by an XML body that
 * declares GBK encoding. genMsg measures the body and left-pads its length to ten digits with
 * prefixZero. It then passes that length and a zero-filled transaction number to setHeader, which
 * joins them with constant and timestamp fields.
 */
package com.zenronix.fsc.settle.common;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PingAnMsgHelper {
	private static final String REQUEST = "01";
	
	public static void main(String[] args) throws IOException {
		String msg = genMsg();
		System.out.println(msg);
	}
	
	private static String setHeader(String msgLengthStr,String reqSysTranNoStr) {
		// 消息类型
		String msgVer = "A001";
		// 发起方代码
		String ourReacClient = "00000000000000000000";
		// 请求、响应
		String serviceType = REQUEST;
		// 请求方日期
		Date now = new Date();
		// The date and time are both formatted from the same Date, so they describe one instant.
		SimpleDateFormat dateFormater = new SimpleDateFormat("yyyyMMdd");
		String dateStr = dateFormater.format(now);
		// 请求方时间
		SimpleDateFormat timeFormater = new SimpleDateFormat("HHmmss");
		String timeStr = timeFormater.format(now);

		// 服务返回代码
		String returnCode = "000000";
		if (REQUEST.equals(serviceType)) {
			returnCode = "000000";
		}

		String returnDesc = "                                                                                                    ";

		// 流水码
		String signCalc = "000000000000";

		// 附件数量
		String attachNum = "0";

		// Fields are joined with no separators, so their order and each field's width fix the
		// header layout.
		String headerStr = msgVer + "350201" + ourReacClient + msgLengthStr
				+ "00000000000" + serviceType + dateStr + timeStr
				+ reqSysTranNoStr + returnCode + returnDesc + "000001" + signCalc
				+ "0000000000" + attachNum;
		return headerStr;
	}
	private static String genMsg() {
		String msg = "<?xml version=\"1.0\" encoding=\"GBK\"?><Result><Account>0512100008226</Account><CcyCode>RMB</CcyCode></Result>";
		// Counts chars; for this all-ASCII body that equals its GBK byte count.
		int msgLen = msg.length();
		String msgLenStr = Integer.toString(msgLen);
		String msgLenStrFixed = prefixZero(msgLenStr, 10);
		String reqSysTranNoStr = "00000000000000000000";
		String headerStr = setHeader(msgLenStrFixed, reqSysTranNoStr);
		return headerStr + "" + msg;
	}
	  /**
	   * Example: "123" with length 10 gets seven zeros and becomes "0000000123"; input at or over
	   * the length is returned unchanged.
	   */
	  private static String prefixZero(String inputStr, Integer length)
	  {
	    StringBuilder inputFix = new StringBuilder(inputStr);
	    if (inputStr.length() < length)
	    {
	      for (int i = 0; i < length - inputStr.length(); i++) {
	        inputFix.insert(0, "0");
	      }
	    }
	    return inputFix.toString();
	  }
}
