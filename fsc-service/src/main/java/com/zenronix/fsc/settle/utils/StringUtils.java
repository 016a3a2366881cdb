/*
 * Static string helpers: null-safe conversion, cleaning up an address description against its
 * region names, splitting and joining delimited text, and trimming text to a byte budget in a
 * given charset. The methods share only a logger. getCutStrByByte relies on cutStringByByte to
 * trim whichever of its two parts overflows. obtainOrderBy ignores its arguments.
 */
package com.zenronix.fsc.settle.utils;

import com.zenronix.fsc.settle.bo.FscPageReqBo;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StringUtils {
	private static final Logger logger = LoggerFactory.getLogger(StringUtils.class);

	/**
	 * Null becomes an empty string rather than the text "null".
	 */
	public static String valueOf(Object object) {
		if (object == null) {
			return "";
		}
		return String.valueOf(object);
	}

	public static String simplifyAddrdesc(String province, String city, String county, String town, String addrDesc) {

		// 省数据清洗
		if (addrDesc.indexOf(province) != -1) {
			// Suffixed forms are removed before the bare name so no suffix is left behind, e.g.
			// province 广东 turns "广东省广州市x" into "广州市x".
			addrDesc = addrDesc.replace(province + "省", "")
					.replace(province + "市", "")
					.replace(province, "");
		}

		// 市数据清洗
		if (addrDesc.indexOf(city) != -1) {
			addrDesc = addrDesc.replace(city + "市", "")
					.replace(city + "区", "")
					.replace(city + "县", "")
					.replace(city, "");
		}

		// 县数据清洗
		if (addrDesc.indexOf(county) != -1) {
			addrDesc = addrDesc.replace(county + "市", "")
					.replace(county + "区", "")
					.replace(county + "县", "")
					.replace(county + "镇", "")
					.replace(county, "");
		}

		// 乡镇数据清洗
		if (addrDesc.indexOf(town) != -1 && !"0".equals(town)) {
			addrDesc = addrDesc.replace(town + "县", "")
					.replace(town + "镇", "")
					.replace(town + "乡", "")
					.replace(town, "");
		}

		// Prefixes are added innermost first (town, county, city, province), so the result reads
		// province, city, county, town, then the remaining text.
		if (addrDesc.indexOf(town) == -1 && !"0".equals(town)) {
			addrDesc = town + addrDesc;
		}

		if (addrDesc.indexOf(county) == -1) {
			addrDesc = county + addrDesc;
		}

		if (addrDesc.indexOf(city) == -1) {
			addrDesc = city + addrDesc;
		}

		if (addrDesc.indexOf(province) == -1) {
			addrDesc = province + addrDesc;
		}

		return addrDesc;

	}

    /**
     * string转换为List<String>
     *
     * @param string    原始字符串
     * @param separator 分割符(默认为",")
     * @return
     */
    public static List<String> string2List(String string, String separator) {

        List<String> result = new ArrayList<String>();

        // Null, empty or whitespace-only input gives an empty list.
        if (!org.springframework.util.StringUtils.hasText(string)) {
            return result;
        }

        if (!org.springframework.util.StringUtils.hasText(separator)) {
            separator = ",";
        }

        // The separator is applied as a regular expression and trailing empty pieces are dropped,
        // e.g. "a,,b," with "," gives [a, "", b].
        String[] array = string.split(separator);
        for (String e : array) {
            result.add(e);
        }

        return result;
    }

    public static <E> String list2String(List<E> list, String separator) {

        StringBuilder result = new StringBuilder();

        // A null or empty list gives "".
        if (CollectionUtils.isEmpty(list)) {
            return result.toString();
        }

        if (!org.springframework.util.StringUtils.hasText(separator)) {
            separator = ",";
        }

        // Every element gets a separator after it, and the last one is cut off afterwards, e.g.
        // [1, 2] gives "1,2," and then "1,2".
        for (E e : list) {
            result.append(e).append(separator);
        }

        // 去掉末尾多余的分割符
        result.setLength(result.length() - separator.length());

        return result.toString();

    }

    /**
     * 入参中排序字段获取，当前固定返回 null
     *
     * @param reqBO
     * @param tableName
     */
    public static String obtainOrderBy(FscPageReqBo reqBO, String tableName, String defaultOrderBy) {
    	// Always returns null, whatever the request, table or default.
    	return null;
    }

    /**
     * 根据字节截取字符串，截取长度以字节为单位（编码为空时默认GBK），截取后去掉末尾一个字符
     *
     * @param orgStr
     * @param encoding
     * @param length
     * @return
     */
    public static String cutStringByByte(String orgStr, String encoding, int length) {
        // Blank input becomes "" and a blank encoding defaults to GBK.
        if(org.apache.commons.lang3.StringUtils.isBlank(orgStr)) orgStr = "";
        if(org.apache.commons.lang3.StringUtils.isBlank(encoding)) encoding = "GBK";
        try {
            byte[] bytes = orgStr.getBytes(encoding);
            if (bytes.length > length) {
                // A byte cut can split a multi-byte character; dropping the last decoded character
                // removes that fragment, but it also drops a whole character after a clean cut,
                // e.g. "abcd" with limit 3 gives "ab".
                bytes = Arrays.copyOf(bytes, length);
                orgStr = new String(bytes, encoding);
                orgStr = orgStr.substring(0, orgStr.length() - 1);
            }
        } catch (UnsupportedEncodingException e) {
            // An unknown charset yields "" and the error is logged.
            orgStr = "";
            logger.error("字符串操作出错", e);
        }
        return orgStr;
    }

    /**
     * 对 str1+str2 按照字节数截取到指定长度
     *
     * @param str1
     * @param str2
     * @param encoding
     * @param length
     * @return
     */
    public static String[] getCutStrByByte(String str1, String str2, String encoding, int length) {
        if (org.apache.commons.lang3.StringUtils.isBlank(str1)) str1 = "";
        if (org.apache.commons.lang3.StringUtils.isBlank(str2)) str2 = "";
        try {
            // The encoding has no default here, so a blank or unknown one makes both parts empty
            // through the catch below.
            byte[] bytes = (str1 + str2).getBytes(encoding);
            if (bytes.length > length) {
                //如果str1的长度已经大于等于length（长度为字节），则str2直接赋空值
                byte[] bytes1 = str1.getBytes(encoding);
                // With limit 10, a 12-byte str1 is cut and str2 emptied, while a 6-byte str1 is
                // kept and str2 gets a 4-byte budget.
                if (bytes1.length >= length) {
                    str1 = cutStringByByte(str1, encoding, length);
                    str2 = "";
                } else {
                    str2 = cutStringByByte(str2, encoding, length - bytes1.length);
                }
            }
        } catch (Exception e) {
            str1 = "";
            str2 = "";
            logger.error("字符串操作出错", e);
        }
        return new String[]{str1, str2};
    }

}
