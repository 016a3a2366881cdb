/*
 * Request for changing a settlement configuration: it carries the ID of the configuration record
 * to change and the new settlement mode code to apply.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscSettlementModeUpdateBusiReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = 7458029695500258949L;

    /**
     * 配置ID
     */
    private Long configId;
    /**
     * 结算方式
     * @mock 01FBS
     * 02大表
     * 03小FBS
     * 04二级池
     * 05二级池+低毛
     */
    private String settlementMode;
}
