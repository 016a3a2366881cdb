package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bo.FscMerchantChannelDataBO;
import com.zenronix.fsc.bo.FscMerchantPayeeDataBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * 分页查询商户支付配置信息 出参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscMerchantConfListQueryAbilityRspBO extends FscRspBaseBO {

    /**
     * Fixed stream version id for this response type. Changing it makes instances written before
     * the change fail to deserialize. Lombok equality here also compares the inherited response
     * fields, so two results with the same config but different base status are not equal.
     */
    private static final long serialVersionUID = -4113246749905512047L;

    /**
     * 付款方式
     */
    private Integer payType;
    /**
     * 允许授信的场景
     * 限制使用的场景
     */
    private String payBusiSceneRange;
    /**
     * 授信额度控制规则 0-订单时点 1-账期内 2-额度共享
     */
    private Integer payRule;
    /**
     * 授信信用额度 元 精确到分
     */
    private BigDecimal payCreditAmount;
    /**
     * 超额允许突破比例
     */
    private BigDecimal payBreakScale;
    /**
     * 统一账期
     */
    private Integer payAccountDay;
    /**
     * 账期日规则  1-自然月 2-自然周
     */
    private Integer payAccountDayRule;
    /**
     * 节点账期
     */
    private Integer payNodeAccountDays;
    /**
     * 节点账期类型 0-订单完成 1-安装验收 2-送货入库 3-送到现场 4-货款到账 5-货在途中
     */
    private Integer payNodeRule;
    /**
     * 折让或扣点+服务费 适用的场景
     */
    private Integer modelSceneRange;
    /**
     * 折让或扣点合同号+服务费
     */
    private String modelContractNo;
    /**
     * 折让或扣点合同ID+服务费
     */
    private Long modelContractId;
    /**
     * 适用的用户身份 0所有环节 1采购方 2供应商
     */
    private Integer modelUserIdentity;
    /**
     * 折让或扣点扣结算方式 0-不扣减，但纳入考核 1-结算时扣减
     */
    private Integer modelSettle;
    /**
     * 品类折让或扣点扣款信息
     */
    private Map<String, Integer> categoryModelSettleMap;
    /**
     * 收款方信息
     */
    private FscMerchantPayeeDataBO payeeInfo;
    /**
     * 线上对公特殊渠道
     */
    private List<FscMerchantChannelDataBO> payChannels;
}
