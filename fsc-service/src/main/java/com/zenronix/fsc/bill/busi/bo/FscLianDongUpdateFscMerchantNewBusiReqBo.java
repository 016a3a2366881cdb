/*
 * Request object with the same merchant fields and serialVersionUID as the delete request, plus an
 * extend1 string list; Lombok @Data generates accessors, equals, hashCode and toString.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.util.Date;
import java.util.List;

@Data
public class FscLianDongUpdateFscMerchantNewBusiReqBo extends FscReqBaseBO {
    private static final long serialVersionUID = 1968334641958983110L;

    private Long merchantId;

    private Long orgIdWeb;

    private String orgNameWeb;

    private Integer merchantType;

    private Integer payType;

    private String accountPeriodTime;

    private Integer isDefault;

    private Date createTime;

    private Long createId;

    private String createName;

    /**
     * This field holds a list of strings, unlike every other field here, which holds a single
     * value.
     */
    private List<String> extend1;
}
