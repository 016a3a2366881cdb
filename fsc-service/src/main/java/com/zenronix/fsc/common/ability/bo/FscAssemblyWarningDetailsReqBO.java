package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

/**
 * 功能描述：
 * 〈风控 新增预警明细〉
 */
@Data
public class FscAssemblyWarningDetailsReqBO extends FscReqBaseBO {
    //风控规则编号
    private String ruleNo;
    //单据编号
    private String fscOrderNo;
    //风控id
    private String rzId;
    //风控url
    private String url;
}
