package com.zenronix.fsc.extension.busibase.busi.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * One entry of the interface platform's result list: the business answer for one pushed item.
 */
@Data
public class BkFscJkptResultBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private BkFscJkptBusiRspBO result;
}
