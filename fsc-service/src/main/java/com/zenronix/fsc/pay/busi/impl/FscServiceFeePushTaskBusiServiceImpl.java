/*
 * Pushes transaction service fee and platform usage fee records to ERP through the external ESB
 * push service. dealServiceFeePush validates and sends one request built by its caller.
 * dealServiceFeePushTask is the batch path: it reads one page of log rows with business type "3"
 * and status "0", claims each row by switching it to "1", replays the row's stored request JSON
 * and marks the row "2" or "3". Every status change goes through FscExtSysLogMapper, and because
 * the claim is a conditional update, only one runner pushes a given row.
 */
package com.zenronix.fsc.pay.busi.impl;

import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbPushServiceFeeExternalReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbPushServiceFeeExternalRspBO;
import com.zenronix.fsc.busibase.external.api.esb.FscEsbPushServiceFeeExternalService;
import com.zenronix.fsc.dao.FscExtSysLogMapper;
import com.zenronix.fsc.pay.busi.api.FscServiceFeePushTaskBusiService;
import com.zenronix.fsc.pay.busi.bo.FscServiceFeePushTaskBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscServiceFeePushTaskBusiRspBO;
import com.zenronix.fsc.po.FscExtSysLogPO;
import com.zenronix.fsc.util.FscRspUtil;
import com.zenronix.fsc.util.ValUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class FscServiceFeePushTaskBusiServiceImpl implements FscServiceFeePushTaskBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscServiceFeePushTaskBusiServiceImpl.class);

    @Autowired
    private FscExtSysLogMapper fscExtSysLogMapper;

    @Autowired
    private FscEsbPushServiceFeeExternalService fscEsbPushServiceFeeExternalService;

    @Override
    public FscServiceFeePushTaskBusiRspBO dealServiceFeePushTask(FscServiceFeePushTaskBusiReqBO reqBo) {
        if (log.isDebugEnabled()) {
            log.debug("开始同步成交服务费/平台使用费到ERP.");
        }
        // 查询需要推送的数据
        List<FscExtSysLogPO> fscExtSysLogPos = listFscExtSysLogPos(reqBo);
        if(!CollectionUtils.isEmpty(fscExtSysLogPos)){
            fscExtSysLogPos.forEach(item -> {
                // 先抢占为同步中，更新成功才推送
                int count = syncIng(item.getId());
                if (count == 1) {
                    try {
                        FscRspBaseBO fscRspBaseBO = pushData(item);
                        if(FscRspUtil.isSuccess(fscRspBaseBO.getRespCode())){
                            //修改推送结果
                            syncSuccess(item.getId());
                        }else{
                            syncFail(item.getId(), "推送返回错误信息：" + fscRspBaseBO.getRespDesc());
                        }
                    } catch (Exception e) {
                        syncFail(item.getId(), "推送异常信息："+e.getMessage());
                    }
                }
            });
        }
        return FscRspUtil.getSuccessRspBo(FscServiceFeePushTaskBusiRspBO.class);
    }

    @Override
    public FscServiceFeePushTaskBusiRspBO dealServiceFeePush(FscEsbPushServiceFeeExternalReqBO reqBo) {
        // The four contract and office fields get blank checks and the other five get empty
        // checks, each with its own message, all before the external call is made.
        ValUtil.isBlankParam("线外合同号不能为空").exception(reqBo.getExtContractNo());
        ValUtil.isBlankParam("线外合同文本名不能为空").exception(reqBo.getExtContractName());
        ValUtil.isBlankParam("销售办公室不能为空").exception(reqBo.getExtSaleOrgCode());
        ValUtil.isBlankParam("CM合同号不能为空").exception(reqBo.getExtCmContractNo());
        ValUtil.isEmptyParam("结算单ID不能为空").exception(reqBo.getFscOrderId());
        ValUtil.isEmptyParam("结算单金额不能为空").exception(reqBo.getFeeAmt());
        ValUtil.isEmptyParam("客户编号不能为空").exception(reqBo.getCustomerCode());
        ValUtil.isEmptyParam("物料编码不能为空").exception(reqBo.getMaterialCode());
        ValUtil.isEmptyParam("订单数量不能为空").exception(reqBo.getOrderNum());
        FscEsbPushServiceFeeExternalRspBO rspBo = fscEsbPushServiceFeeExternalService.dealPushServiceFee(reqBo);
        return FscRspUtil.getRspBo(rspBo.getRespCode(), rspBo.getRespDesc(), FscServiceFeePushTaskBusiRspBO.class);
    }

    /**
     * 查询推送数据
     *
     * @param reqBO
     * @return
     */
    private List<FscExtSysLogPO> listFscExtSysLogPos(FscServiceFeePushTaskBusiReqBO reqBO) {
        List<FscExtSysLogPO> fscExtSysFailLogPos = new ArrayList<>();
        FscExtSysLogPO qryParam = new FscExtSysLogPO();
        // Status "0" and business type "3" limit the page to unclaimed fee push rows, and the
        // request's ID list is passed to the query as well.
        qryParam.setDealStatus("0");
        qryParam.setBusiType("3");
        qryParam.setIds(reqBO.getIds());
        Page<FscExtSysLogPO> pager = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        fscExtSysFailLogPos.addAll(fscExtSysLogMapper.getListPage(qryParam, pager));
        if (log.isDebugEnabled()) {
            log.debug("开始同步成交服务费/平台使用费到ERP.分页查询结果：{}", JSON.toJSONString(pager, SerializerFeature.WriteMapNullValue));
        }
        return fscExtSysFailLogPos;
    }

    /**
     * 推送数据
     *
     * @param item
     * @return
     */
    private FscRspBaseBO pushData(FscExtSysLogPO item) {
        String reqJson = item.getReqJson();
        // A blank stored payload returns failure code "190000" without calling ERP, and the task
        // loop turns that into a failed row.
        if (StrUtil.isBlank(reqJson)) {
            return FscRspUtil.getRspBo("190000", "推送数据不能为空", FscRspBaseBO.class);
        }
        // The stored JSON is parsed into the same request type that dealServiceFeePush receives,
        // so a replay sends the fields that were originally logged.
        FscEsbPushServiceFeeExternalReqBO reqBo = JSON.parseObject(reqJson, FscEsbPushServiceFeeExternalReqBO.class);
        FscEsbPushServiceFeeExternalRspBO rspBo = fscEsbPushServiceFeeExternalService.dealPushServiceFee(reqBo);
        return FscRspUtil.getRspBo(rspBo.getRespCode(), rspBo.getRespDesc(), FscRspBaseBO.class);
    }

    /**
     * 保存同步中
     *
     * @param id
     * @return
     */
    private int syncIng(Long id) {
        FscExtSysLogPO set = new FscExtSysLogPO();
        set.setDealStatus("1");
        FscExtSysLogPO where = new FscExtSysLogPO();
        where.setId(id);
        where.setDealStatus("0");
        where.setBusiType("3");
        int count = fscExtSysLogMapper.updateBy(set,where);
        return count;
    }

    /**
     * 同步到ERP成功后修改同步状态
     *
     * @param id
     */
    private void syncSuccess(Long id) {
        // Success records the processing time and the success text, leaving the failure fields
        // untouched.
        FscExtSysLogPO update = new FscExtSysLogPO();
        update.setId(id);
        update.setDealStatus("2");
        update.setDealTime(new Date());
        update.setDealResultDesc("推送成功");
        fscExtSysLogMapper.updateById(update);
    }

    /**
     * 同步到ERP失败后修改状态
     *
     * @param id
     * @param message
     */
    private void syncFail(Long id, String message) {
        // Failure records a fail time and the reason passed in by the task loop, which starts with
        // either the returned error prefix or the exception prefix.
        FscExtSysLogPO update = new FscExtSysLogPO();
        update.setId(id);
        update.setDealStatus("3");
        update.setBusiFailTime(new Date());
        update.setBusiFailDesc(message);
        update.setDealResultDesc("推送失败");
        fscExtSysLogMapper.updateById(update);
    }
}
