/*
 * Builds contract strings for settlement. Two helpers prefix an order code with "E", and a
 * deprecated one picks a sales contract value by order source.
 */
package com.zenronix.fsc.settle.utils;

import com.zenronix.fsc.settle.dao.po.FinanceConfig;
import com.zenronix.fsc.settle.dao.po.PurchaseUnitInfo;
import com.zenronix.fsc.settle.enums.OrderSource;

import org.springframework.util.StringUtils;

public class ContactUtils {

	/**
	 * 采购合同电链，值为：大写字母E+采购单号
	 * @param purchaseOrderCode
	 * @return
	 */
	public static String obtainCghthDlzq(String purchaseOrderCode) {
		// A null, empty or whitespace-only code yields "" rather than a lone "E". For example,
		// "P001" becomes "EP001".
		if (!StringUtils.hasText(purchaseOrderCode)) {
		    return "";
		} else {
		    return "E" + purchaseOrderCode;
		}
	}

	/**
	 * 销售合同电链制，值为：大写字母E+销售单号
	 * @param saleOrderCode 销售合同电链
	 * @return
	 */
	public static String obtainXshthDlzq(String saleOrderCode) {
		if (!StringUtils.hasText(saleOrderCode)) {
			return "";
		} else {
			return "E" + saleOrderCode;
		}
	}

	@Deprecated
	public static String obtainXshtbh(FinanceConfig financeConfig, PurchaseUnitInfo purchaseUnitInfo, String source){
		// 销售合同编号
	    String xshtbh = "";
	    // 单位名称
		String operUnitName = "";
		// 项目市场
		String purchaseName = "";
		// Both arguments are read before the source is checked, so both must be non-null even for
		// the consult-price source, which leaves the result empty.
		operUnitName = financeConfig.getUnitName();
		purchaseName = purchaseUnitInfo.getPurchaseProjectName();
        // An unmatched or null source also returns "". For the coal-area source, unit "A" and
        // project "B" give "煤炭专区|A|B".
        if (OrderSource.ELECTRIC_MARKET.getCode().equals(source)) {
            // 电商：取销售合同号
            xshtbh = purchaseUnitInfo.getSaleContactNo();
        } else if (OrderSource.ELECTRIC_AREA.getCode().equals(source)) {
            // 电化：取项目市场
            xshtbh = purchaseName;
        } else if (OrderSource.CONSULT_PRICE.getCode().equals(source)) {
            // 快速询价：不设置
        } else if (OrderSource.COAL_AREA.getCode().equals(source)) {
            // 煤炭专区 取值规则为：固定值“煤炭专区”+ “|”+单位名称+”|”+项目市场
            xshtbh = "煤炭专区|" + operUnitName + "|" + purchaseName;
        }
		return xshtbh ;
	}
}
