/*
 * Two-field record, a settlement number and a purchaser name, each tagged with the project's
 * @Excel annotation and a Chinese display name.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.util.poi.Excel;
import lombok.Data;

import java.io.Serializable;

@Data
public class FscCancelOrderNoticeBO implements Serializable {
    private static final long serialVersionUID = 2482804900763046996L;
    /**
     * 结算单号
     */
    @Excel(name = "结算单号")
    private String orderNo;

    /**
     * 采购单位名称
     */
    @Excel(name = "采购单位名称")
    private String purchaserName;
}
