package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

/**
 * @FileName: com.zenronix.fsc.common.busi.bo.FscBusinessWaitDoneDealRetryBusiReqBo
 * @Summary 描述：Fsc重试待处理业务接口
 */
@Data
public class FscBusinessWaitDoneDealRetryBusiReqBo extends FscReqBaseBO {

    /**
     * 代办业务id  为空时 按照仅配置的业务处理
     */
    private Long id;

    /**
     * 配置业务编码
     */
    private String busiCode;

    /**
     * 配置业务名称
     */
    private String busiName;

    /**
     * 时间区间 开始时间
     */
    private String createTimeStart;

    /**
     * 时间区间 结束时间
     */
    private String createTimeEnd;

    /**
     * 调用源中心
     */
    private String center;

    /**
     * 可容忍的最大重试次数
     */
    private Integer maxRetry = 10;
}
