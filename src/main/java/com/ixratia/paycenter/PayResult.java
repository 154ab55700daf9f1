/*
 * Splits a semicolon-separated Alipay reply into a status code, a result and a memo. A null or
 * empty reply leaves the status at 0 and both strings null.
 */
package com.ixratia.paycenter;

import android.text.TextUtils;

import com.edog.ELibrary;

public class PayResult {
	private int resultStatus;
	private String result;
	private String memo;

	static {
		ELibrary.getLibrary().i1("Mjg5MA==");
	}

	public PayResult(String rawResult) {
		if (!TextUtils.isEmpty(rawResult)) {
			String[] resultParams = rawResult.split(";");
			for (String resultParam : resultParams) {
				if (resultParam.startsWith("resultStatus")) {
					// parseInt throws NumberFormatException when the status value is not numeric.
					resultStatus = Integer.parseInt(extractValue(resultParam, "resultStatus"));
				}
				if (resultParam.startsWith("result")) {
					result = extractValue(resultParam, "result");
				}
				if (resultParam.startsWith("memo")) {
					memo = extractValue(resultParam, "memo");
				}
			}
		}
	}

	@Override
	public String toString() {
		return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
	}

	private String extractValue(String content, String key) {
		// key={value}
		String prefix = key + "={";
		// The value runs from just after "key={" to the last "}": for "memo={paid}" the prefix
		// "memo={" is 6 characters long, so the value is the text from index 6 to the closing
		// brace, which is "paid".
		return content.substring(content.indexOf(prefix) + prefix.length(), content.lastIndexOf("}"));
	}

	public int getResultStatus() {
		return resultStatus;
	}

	public String getResult() {
		return result;
	}

	public String getMemo() {
		return memo;
	}
}
