/*
 * Consumes e-commerce bill check messages by parsing the JSON content into a
 * FscBillEcomCheckAbilityReqBO and passing it to FscBillEcomCheckAbilityService.dealEcomCheck.
 * When the request carries an operSn, the check results stored under that serial are read page by
 * page from FscCheckResultMapper, and each page is sent as the request's relOrderList in its own
 * dealEcomCheck call. Without an operSn the request is sent once, as parsed. Each call outcome is
 * written through systemBusiLog to FscSystemBusiLogBusiService, and onMessage returns
 * CONSUME_SUCCESS on every path. Two helpers set the task state for the request's taskId through
 * FscTaskInfoMapper.
 */
package com.zenronix.fsc.bill.consumer;

import cn.hutool.core.exceptions.ExceptionUtil;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Page;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.zenronix.dyc.base.utils.JUtil;
import com.zenronix.fsc.bill.ability.api.FscBillEcomCheckAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillEcomCheckAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillEcomCheckAbilityRspBO;
import com.zenronix.fsc.bo.RelOrderBO;
import com.zenronix.fsc.busibase.busi.api.FscSystemBusiLogBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscSystemBusiLogBusiServiceReqBo;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscCheckResultMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscCheckResultPO;

import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;

import com.zenronix.fsc.dao.FscTaskInfoMapper;
import com.zenronix.fsc.po.FscTaskInfoPO;
/**
 * 电商对账消息消费者
 */
public class FscEsBillCheckServiceConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer {
    private static final Logger log = LoggerFactory.getLogger(FscEsBillCheckServiceConsumer.class);

    @Autowired
    private FscBillEcomCheckAbilityService fscBillEcomCheckAbilityService;

    @Autowired
    private FscSystemBusiLogBusiService fscSystemBusiLogBusiService;

    @Autowired
    private FscCheckResultMapper fscCheckResultMapper;

    /**
     * Rows per page when reading check results by operSn; defaults to 1000 when qry.pageSize is
     * not set.
     */
    @Value("${qry.pageSize:1000}")
    private Integer pageSize;

    @Override
    public ProxyConsumerStatus onMessage(ProxyMessage proxyMessage) {
        try {
            FscBillEcomCheckAbilityReqBO applyAbilityReqBO = JSON.parseObject(proxyMessage.getContent(), FscBillEcomCheckAbilityReqBO.class);
            if (log.isDebugEnabled()) {
                log.debug("mq电商对账消费者参数为{}", JSON.toJSONString(applyAbilityReqBO));
            }
            // With an operSn, any relOrderList that came in the message is replaced page by page
            // from stored check results; without one, whatever the message carried goes through
            // unchanged.
            if (ObjectUtil.isNotEmpty(applyAbilityReqBO.getOperSn())) {
                int pageNo = 1;
                // The do-while runs the body once before the condition is tested, so pageNo starts
                // at 1 and at least one query and one check call happen even if the query reports
                // no pages.
                int totalPage = 1;
                // Repeats while totalPage > 1 and pageNo <= totalPage. With totalPage 3 it handles
                // pages 1, 2 and 3 and stops when pageNo becomes 4; with totalPage 0 or 1 it runs
                // once.
                do {
                    Page<FscCheckResultPO> page = new Page<>();
                    page.setPageNo(pageNo);
                    page.setPageSize(pageSize);
                    FscCheckResultPO fscCheckResultWhere = new FscCheckResultPO();
                    fscCheckResultWhere.setOperSn(applyAbilityReqBO.getOperSn());
                    List<FscCheckResultPO> checkResultListPage = fscCheckResultMapper.getListPage(fscCheckResultWhere, page);

                    // The total is read from the Page object after the query for this operSn, so
                    // it may change between rounds if rows are added or removed meanwhile.
                    totalPage = page.getTotalPages();

                    // pageNo is advanced before logging, so the logged current page is the next
                    // page to be read.
                    pageNo++;
                    log.info("全量对账申请mq发送者流水号={}, 总页数={}, 当前页数为={}", applyAbilityReqBO.getOperSn(), totalPage, pageNo);

                    // The same request object is reused on every round; each page overwrites
                    // relOrderList, so every dealEcomCheck call sees only the current page's rows,
                    // converted to RelOrderBO.
                    applyAbilityReqBO.setRelOrderList(JUtil.jsl(checkResultListPage, RelOrderBO.class));

                    FscBillEcomCheckAbilityRspBO abilityRspBO = fscBillEcomCheckAbilityService.dealEcomCheck(applyAbilityReqBO);
                    // A failed page stops the loop: pages already handled stay logged as SUCCESS,
                    // and later pages are not sent.
                    if (!"0000".equals(abilityRspBO.getRespCode())) {
                        systemBusiLog(FscConstants.SystemLogFlag.FAIL, proxyMessage.getContent(), JSON.toJSONString(abilityRspBO), new Date(), abilityRspBO.getRespDesc());
                        throw new FscBusinessException("190000", abilityRspBO.getRespDesc());
                    }
                    systemBusiLog(FscConstants.SystemLogFlag.SUCCESS, proxyMessage.getContent(), JSON.toJSONString(abilityRspBO), new Date(), null);
                } while (!(totalPage <= 1 || pageNo > totalPage));
            } else {
                // Single call with the message as parsed, using the same success rule as the paged
                // branch.
                FscBillEcomCheckAbilityRspBO abilityRspBO = fscBillEcomCheckAbilityService.dealEcomCheck(applyAbilityReqBO);
                if (!"0000".equals(abilityRspBO.getRespCode())) {
                    systemBusiLog(FscConstants.SystemLogFlag.FAIL, proxyMessage.getContent(), JSON.toJSONString(abilityRspBO), new Date(), abilityRspBO.getRespDesc());
                    throw new FscBusinessException("190000", abilityRspBO.getRespDesc());
                }
                systemBusiLog(FscConstants.SystemLogFlag.SUCCESS, proxyMessage.getContent(), JSON.toJSONString(abilityRspBO), new Date(), null);
            }

        } catch (Exception e) {
            // A failed response reaches here after its own FAIL record, so it is logged twice:
            // once with the response and its description, once here with the stack trace and no
            // response.
            systemBusiLog(FscConstants.SystemLogFlag.FAIL, proxyMessage.getContent(), null, new Date(), ExceptionUtil.stacktraceToString(e));

            return ProxyConsumerStatus.CONSUME_SUCCESS;
        }
        return ProxyConsumerStatus.CONSUME_SUCCESS;
    }

    /**
     * Builds one business log record with the system type, log type, business type and the called
     * and sending services fixed; only the flag, request, response, time and failure reason vary
     * per call.
     */
    private void systemBusiLog(Integer logFlag, String reqStr, String rspStr, Date createTime, String failureReason) {
        FscSystemBusiLogBusiServiceReqBo logBusiServiceReqBo = new FscSystemBusiLogBusiServiceReqBo();
        logBusiServiceReqBo.setSystemType(FscConstants.SystemType.INNER);
        logBusiServiceReqBo.setLogType(FscConstants.SystemLogType.FORWARD);
        logBusiServiceReqBo.setLogFlag(logFlag);
        logBusiServiceReqBo.setBusiType(FscConstants.SystemLogBusiType.ECOM_BILL_CHICK);
        logBusiServiceReqBo.setCallService("FscBillEcomCheckAbilityService");
        logBusiServiceReqBo.setSendService("FscBillEcomCheckApplyAbilityService");
        logBusiServiceReqBo.setReqParam(reqStr);
        logBusiServiceReqBo.setRspParam(rspStr);
        logBusiServiceReqBo.setCreateTime(createTime);
        logBusiServiceReqBo.setFailureReason(failureReason);
        fscSystemBusiLogBusiService.systemBusiLog(logBusiServiceReqBo);
    }

    @Autowired
    private FscTaskInfoMapper fscTaskInfoMapper;

    /**
     * Sets taskState 4 on the task whose taskId matches the request; updateBy takes the values to
     * set first and the match values second.
     */
    private void updateTaskForFail(FscBillEcomCheckAbilityReqBO applyAbilityReqBO) {
        log.debug("对账失败修改任务为对账失败");
        FscTaskInfoPO fscTaskInfoPoWhere = new FscTaskInfoPO();
        fscTaskInfoPoWhere.setTaskId(applyAbilityReqBO.getTaskId());
        FscTaskInfoPO fscTaskInfoPoSet = new FscTaskInfoPO();
        fscTaskInfoPoSet.setTaskState(4);
        fscTaskInfoMapper.updateBy(fscTaskInfoPoSet,fscTaskInfoPoWhere);
    }

    /**
     * Same update as updateTaskForFail, but it sets taskState 3.
     */
    private void updateTaskForSucess(FscBillEcomCheckAbilityReqBO applyAbilityReqBO) {
        log.debug("对账失败修改任务为对账成功");
        FscTaskInfoPO fscTaskInfoPoWhere = new FscTaskInfoPO();
        fscTaskInfoPoWhere.setTaskId(applyAbilityReqBO.getTaskId());
        FscTaskInfoPO fscTaskInfoPoSet = new FscTaskInfoPO();
        fscTaskInfoPoSet.setTaskState(3);
        fscTaskInfoMapper.updateBy(fscTaskInfoPoSet,fscTaskInfoPoWhere);
    }
}
