package com.zenronix.fsc.bill.busi.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * bizData of the LianDong receipt query answer: the orders found, each with its payments.
 */
@Data
public class LianDongFscReceiptQueryBizDataBo implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<ThirdQueryOrderVo> list;
}
