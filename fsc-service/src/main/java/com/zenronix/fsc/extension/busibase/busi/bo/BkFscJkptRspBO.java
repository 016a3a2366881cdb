/*
 * Wraps the interface platform's answer as a list of BkFscJkptResultBO, one per pushed item.
 */
package com.zenronix.fsc.extension.busibase.busi.bo;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class BkFscJkptRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<BkFscJkptResultBO> resultList;
}
