/*
 * Request bean for one efficiency-index processing pass: shard item and parameter strings, a batch
 * of FscEfficiencyIndexPO records, two Integer borders, and a fetched rule result.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.po.FscEfficiencyIndexPO;
import com.zenronix.xwgl.ability.bo.XwglRuleGetNoauthDetailRspBo;
import lombok.Data;

import java.util.List;

@Data
public class FscDealEfficiencyIndexBusiReqBO extends FscReqBaseBO {

    private String shardingItem;
    private String shardingParameter;
    private List<FscEfficiencyIndexPO> batch;
    /**
     * Both borders are boxed Integers, so either may be null, and nothing here enforces their
     * order.
     */
    private Integer leftBorder;
    private Integer rightBorder;
    private XwglRuleGetNoauthDetailRspBo xwglRule;
}
