/*
 * Sends one receivable claim and its detail lines to an external finance system through the ESB
 * push service, and records the outcome in a push log. pushYcRecvClaimOld loads the claim and
 * stops if a successful push log already exists. It then looks up the ERP customer account by
 * customer name and translates local codes into external ones through dictionary tables via
 * getDicMap. It builds a header plus one line per claim detail. The push result decides whether
 * saveLog writes a failure row or a success row, and the duplicate check at the start looks for
 * the success row.
 */
package com.zenronix.fsc.common.busi.impl;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bo.FscClaimDetailBO;
import com.zenronix.fsc.busibase.external.api.bo.FscGetErpCustInfoReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscGetErpCustInfoRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscPushYcRecvClaimBillLineOldBO;
import com.zenronix.fsc.busibase.external.api.bo.FscPushYcRecvClaimBillOldBO;
import com.zenronix.fsc.busibase.external.api.bo.FscPushYcRecvClaimBillOldReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscPushYcRecvClaimBillRspBO;
import com.zenronix.fsc.busibase.external.api.esb.FscGetErpCustInfoService;
import com.zenronix.fsc.busibase.external.api.esb.FscPushYcRecvClaimBillOldService;
import com.zenronix.fsc.common.busi.api.FscPushYcRecvClaimBillOldBusiService;
import com.zenronix.fsc.common.busi.bo.FscPushYcRecvClaimBillBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscPushYcRecvClaimBillBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscClaimDetailMapper;
import com.zenronix.fsc.dao.FscDicDictionaryExernalMapper;
import com.zenronix.fsc.dao.FscPushLogMapper;
import com.zenronix.fsc.dao.FscRecvClaimMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscDicDictionaryExernalPO;
import com.zenronix.fsc.po.FscPushLogPO;
import com.zenronix.fsc.po.FscRecvClaimPO;
import com.zenronix.fsc.util.DateUtil;
import com.zenronix.uoc.base.utils.CommUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * Every field is injected by Spring or read from configuration, so calls to the singleton share no
 * per-request state.
 */
@Service
public class FscPushYcRecvClaimBillOldBusiServiceImpl implements FscPushYcRecvClaimBillOldBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscPushYcRecvClaimBillOldBusiServiceImpl.class);
    @Autowired
    private FscPushYcRecvClaimBillOldService fscPushYcRecvClaimBillService;

    @Autowired
    private FscClaimDetailMapper fscClaimDetailMapper;

    @Autowired
    private FscRecvClaimMapper fscRecvClaimMapper;

    @Autowired
    private FscDicDictionaryExernalMapper fscDicDictionaryExernalMapper;

    /**
     * Sent unchanged as ORG_ID on every header; ORG_NAME below comes from OPER_ORG_NAME the same
     * way.
     */
    @Value(value = "${OPER_ORG_ID}")
    private String  operationOrgId;

    @Value(value = "${OPER_ORG_NAME}")
    private String  operationOrgName;

    @Autowired
    private FscPushLogMapper fscPushLogMapper;

    @Autowired
    private FscGetErpCustInfoService fscGetErpCustInfoService;


    /**
     * 推送业财系统账款主单【老】（财务侧）
     */
    @Override
    public FscPushYcRecvClaimBillBusiRspBO pushYcRecvClaimOld(FscPushYcRecvClaimBillBusiReqBO reqBO) {
        //查询认领单
        FscRecvClaimPO fscRecvClaimPo = fscRecvClaimMapper.queryById(reqBO.getClaimId());
        // Thrown before the try block, so a missing claim reaches the caller as an exception
        // instead of a "190000" response.
        if(fscRecvClaimPo == null){
            throw new FscBusinessException("190000", "未查询到相关认领单信息！" + reqBO.getClaimId());
        }
        //查询推送日志，判断收款认领单是否已经推送业财，推送成功不允许重复推送
        FscPushLogPO logPO = new FscPushLogPO();
        // The condition carries the claim id and status 1, the same status saveLog writes after a
        // good push; a non-null result rejects the call before anything is sent.
        logPO.setObjectId(reqBO.getClaimId());
        logPO.setStatus(1);//0-失败 1-成功
        FscPushLogPO lastPushLog = fscPushLogMapper.getLastPushLog(logPO);
        if(lastPushLog != null){
            throw new FscBusinessException("190000", "认领单已推送成功，请勿重复推送！" + reqBO.getClaimId());
        }
        //查询认领明细
        List<FscClaimDetailBO> claimDetailList =  fscClaimDetailMapper.selectClaimInfoListByCliaimId(reqBO.getClaimId());

        //返回信息
        FscPushYcRecvClaimBillBusiRspBO rspBO = new FscPushYcRecvClaimBillBusiRspBO();

        //实际调用请求报文
        FscPushYcRecvClaimBillOldReqBO pushReqBo = new FscPushYcRecvClaimBillOldReqBO();

        List<Long> detailIdList = new ArrayList<>();

        // The customer lookup, dictionary mapping, line building and ESB call share one try block,
        // so any failure ends in the catch below. That includes a null handle user or dept id on
        // toString.
        try {
            //查询ERP客户信息
            FscGetErpCustInfoReqBO custInfoReqBO = new FscGetErpCustInfoReqBO();
            custInfoReqBO.setCustomerName(fscRecvClaimPo.getCustomerName());

            FscGetErpCustInfoRspBO custInfoRspBO = fscGetErpCustInfoService.getErpCustInfo(custInfoReqBO);
            // A null response code throws NullPointerException here. The business exception thrown
            // next carries the ERP code, but the catch below replaces it with "190000" either way.
            if(!custInfoRspBO.getRespCode().equals("0000")){
                throw new FscBusinessException(custInfoRspBO.getRespCode(),custInfoRspBO.getRespDesc());
            }

            //构造报文信息
            FscPushYcRecvClaimBillOldBO claimBillBO = new FscPushYcRecvClaimBillOldBO();
             //ORG_ID	所属组织ERP编码	Y	此字段判断是不是业财结算公司，如果是，就传业财企业编码，如果不是就传所属子公司代码
            claimBillBO.setORG_ID(operationOrgId);
             //ORG_NAME	所属组织	Y	此字段判断是不是业财结算公司，如果是，就传业财企业名称如：XXXX公司如果不是就传所属子公司名称
            claimBillBO.setORG_NAME(operationOrgName);
             //CHARGEMAN_ID	责任人ID	Y
            claimBillBO.setCHARGEMAN_ID(fscRecvClaimPo.getHandleUserId().toString());
             //CHARGEMAN_NAME	责任人姓名	Y
            claimBillBO.setCHARGEMAN_NAME(fscRecvClaimPo.getHandleUserName());
             //DEPT_ID	责任人部门ID	Y
            claimBillBO.setDEPT_ID(fscRecvClaimPo.getHandleDeptId().toString());
             //DEPT_NAME	责任人部门名称	Y
            claimBillBO.setDEPT_NAME(fscRecvClaimPo.getHandleDeptName());
             //RECEIVABLE_CLAIM_NUMBER	应收认领单号	Y
            claimBillBO.setRECEIVABLE_CLAIM_NUMBER(fscRecvClaimPo.getClaimNo());
             //BANK_SERIAL_NUMBER	银行流水号	N
            claimBillBO.setBANK_SERIAL_NUMBER(fscRecvClaimPo.getSerialNumber());
             //RECEIVABLE_CLAIM_TYPE	应收认领类型	Y	字典，字段值：预收认领 对应 YC-PRE   直接认领 对应 YC-DIRECT
            FscDicDictionaryExernalPO eternalPo = new FscDicDictionaryExernalPO();
            // The same condition object is reused later with a new pCode for the claim-status
            // dictionary.
            eternalPo.setPCode("RECEIVABLES_CLAIM_TYPE");
            Map<String, String> dicMap = getDicMap(eternalPo);
            // A recvType absent from the dictionary leaves RECEIVABLE_CLAIM_TYPE null rather than
            // failing the push.
            claimBillBO.setRECEIVABLE_CLAIM_TYPE(dicMap.get(fscRecvClaimPo.getRecvType()));

            //CUSTOMER_ID	本公司账号客户编码	Y 从业财获取的
            claimBillBO.setCUSTOMER_ID(custInfoRspBO.getCustAccountId());
             //CUSTOMER_NAME	本公司账号客户名称	Y
            claimBillBO.setCUSTOMER_NAME(fscRecvClaimPo.getCustomerName());
             //CUSTOMER_SITE_ID	客户站点ERP编码	Y
            claimBillBO.setCUSTOMER_SITE_ID(null);
             //CUSTOMER_SITE_NAME	客户站点名称	N
            claimBillBO.setCUSTOMER_SITE_NAME(null);
             //SUB_ACCOUNT	子账号/供应链子账号	N 从账户账同步时获取
            claimBillBO.setSUB_ACCOUNT(fscRecvClaimPo.getChildAccount());
             //RECEIVABLE_AMT	本公司收款金额	Y
            claimBillBO.setRECEIVABLE_AMT(fscRecvClaimPo.getRecvAmt().toString());
             //RECEIVE_BANK_ID	收款银行编码	Y
            claimBillBO.setRECEIVE_BANK_ID(fscRecvClaimPo.getBankId());
             //RECEIVE_BANK	收款银行	N
            claimBillBO.setRECEIVE_BANK(fscRecvClaimPo.getBankName());
             //SUB_BRANCH	开户支行	N
            claimBillBO.setSUB_BRANCH(fscRecvClaimPo.getAccountBranch());
             //BANK_ACCOUNT	银行账号	N
            claimBillBO.setBANK_ACCOUNT(fscRecvClaimPo.getBankAccount());
             //RECEIVABLE_DATE	账户账同步的本公司收款日	Y
            claimBillBO.setRECEIVABLE_DATE(DateUtil.dateToStr(fscRecvClaimPo.getRecvDate()));
             //CLAIM_STATUS	认领状态	Y	字典，0-待认领 1-手工认领 2-自动认领 N-作废 3-强制终止，分别对应的字典key为 STATUS_MANUAL，STATUS_AUTO，STATUS_CANCELLATION，STATUS_END
            eternalPo.setPCode("FSC_CLAIM_STATUS_TYPE");
            Map<String, String> claimStatusMap = getDicMap(eternalPo);
            // An unmapped claim status likewise sends null; status "3" is overwritten just below.
            claimBillBO.setCLAIM_STATUS(claimStatusMap.get(fscRecvClaimPo.getClaimStatus()));
             //REMARKS	备注信息	N
            claimBillBO.setREMARKS(fscRecvClaimPo.getRemark());
             //TESCO_ID	UOC认领单id	Y  认领id
            claimBillBO.setTESCO_ID(fscRecvClaimPo.getClaimId());
             //RECEIVABLE_CLAIM_ID	应收认领单ERP编码	N   这个字段业财创建认领单后通过接口回置给UOC
            claimBillBO.setRECEIVABLE_CLAIM_ID("");
             //UNCLAIM_AMT	待认领的金额	N
            claimBillBO.setUNCLAIM_AMT(fscRecvClaimPo.getNoClaimAmt());
            //当认领状态为强制终止时，传Y
            if(fscRecvClaimPo.getClaimStatus() != null && "3".equals(fscRecvClaimPo.getClaimStatus())){
                // This runs after the dictionary lookup, so a claim with status "3" always goes
                // out with CLAIM_STATUS "Y" and UNCLAIM_AMT zero. That holds whatever the
                // dictionary maps "3" to and whatever unclaimed amount is stored.
                claimBillBO.setCLAIM_STATUS("Y");
                claimBillBO.setUNCLAIM_AMT(BigDecimal.ZERO);
            }
            //PAYEE	付款单位	Y  待确认
            claimBillBO.setPAYEE("");
            //DRAFT_ID	票据id	N  待确认
            if(!StringUtils.isEmpty(fscRecvClaimPo.getLedgerId())){
                // DRAFT_ID stays unset when the ledger id is null or empty.
                claimBillBO.setDRAFT_ID(fscRecvClaimPo.getLedgerId());
            }

            //结算单信息
            List<FscPushYcRecvClaimBillLineOldBO> claimBillList = new LinkedList<>();
            // An empty detail list still pushes the header with an empty line list. Each line
            // carries the bill id and number when fscOrderId is non-empty, and otherwise the claim
            // detail id and detail number.
            for(FscClaimDetailBO fscClaimDetailBo : claimDetailList){
                FscPushYcRecvClaimBillLineOldBO lineBO = new FscPushYcRecvClaimBillLineOldBO();
                detailIdList.add(fscClaimDetailBo.getClaimDetailId());
                //CHARGEMAN_ID	每行责任人ID	Y
                lineBO.setCHARGEMAN_ID(fscClaimDetailBo.getHandleUserId().toString());
                //CHARGEMAN_NAME	每行责任人姓名	Y
                lineBO.setCHARGEMAN_NAME(fscClaimDetailBo.getHandleUserName());
                //DEPT_ID	每行责任人部门ID	Y
                lineBO.setDEPT_ID(fscClaimDetailBo.getHandleDeptId().toString());
                //DEPT_NAME	每行责任人部门名称	Y
                lineBO.setDEPT_NAME(fscClaimDetailBo.getHandleDeptName());
                //CLAIM_TYPE	认领类型	Y
                FscDicDictionaryExernalPO eternal = new FscDicDictionaryExernalPO();
                // A fresh condition is built for every detail, so the claim-type dictionary is
                // queried once per line. If that dictionary is empty, the whole push fails on the
                // first line.
                eternal.setPCode("FSC_YC_CLAIM_TYPE");
                Map<String, String> dicMapE = getDicMap(eternal);
                lineBO.setCLAIM_TYPE(dicMapE.get(fscClaimDetailBo.getClaimType()));
                //CONTRACT_ID	关联合同ID	Y
                if(fscClaimDetailBo.getOrderId() != null){
                    // CONTRACT_ID is left unset when the detail has no order id.
                    lineBO.setCONTRACT_ID(fscClaimDetailBo.getOrderId().toString());/*businessid*/
                }
                //CONTRACT_NUMBER	关联合同编码	Y
                lineBO.setCONTRACT_NUMBER(fscClaimDetailBo.getOrderCode());/*businessno*/
                // 有账单时传账单信息，没有账单时传认领明细信息
                if(!StringUtils.isEmpty(fscClaimDetailBo.getFscOrderId())){
                    //BILL_ID	账单ID	N
                    lineBO.setBILL_ID(fscClaimDetailBo.getFscOrderId().toString());/*fscorderid*/
                    //BILL_NUMBER	账单编码	N
                    lineBO.setBILL_NUMBER(fscClaimDetailBo.getFscOrderNo());/*fscorderno*/
                }else{
                    //BILL_NUMBER	账单编码
                    lineBO.setBILL_NUMBER(fscClaimDetailBo.getDetailNo());/*收款认领明细编码*/
                    //BILL_ID	账单ID	O
                    lineBO.setBILL_ID(fscClaimDetailBo.getClaimDetailId().toString());/*收款认领明细id*/
                }
                //CLAIM_AMT	认领金额	Y
                lineBO.setCLAIM_AMT(fscClaimDetailBo.getClaimAmt());
                //CLAIM_DATE	认领日期	Y
                lineBO.setCLAIM_DATE(DateUtil.dateToStr(fscClaimDetailBo.getClaimDate()));
                //CANCEL_CLAIM_DATE	认领取消日期	N  待定...
                lineBO.setCANCEL_CLAIM_DATE(DateUtil.dateToStr(fscClaimDetailBo.getCancelClaimDate()));
                //TESCO_ID	UOC认领单明细ID	Y  主键
                lineBO.setTESCO_ID(fscClaimDetailBo.getClaimDetailId());
                //明细状态为1时，认领取消时间为空
                if(!StringUtils.isEmpty(fscClaimDetailBo.getStatus()) && fscClaimDetailBo.getStatus().equals("1") ){
                    // This comes after the cancel date was filled in above, so a detail with
                    // status "1" always sends a null CANCEL_CLAIM_DATE, whatever date is stored.
                    lineBO.setCANCEL_CLAIM_DATE(null);
                }
                claimBillList.add(lineBO);
            }
            // The request holds one header and the ordered line list; both must be set before the
            // ESB call.
            pushReqBo.setReceivable(claimBillBO);
            pushReqBo.setReceivableClaim(claimBillList);
            //调用esb实现推送
            FscPushYcRecvClaimBillRspBO pushRspBo = fscPushYcRecvClaimBillService.pushRecvClaimBillOld(pushReqBo);
            // For a non-"0000" reply, a failure row is logged with the request JSON and the reply
            // description, and the ESB's own code and description are returned. Failure rows do
            // not have status 1, so the duplicate check does not block a retry.
            if(!pushRspBo.getRespCode().equals("0000")){
                saveLog(fscRecvClaimPo, FscConstants.FscPushStatus.FAIL, JSONObject.toJSONString(pushReqBo), pushRspBo.getRespDesc());
                rspBO.setRespCode(pushRspBo.getRespCode());
                rspBO.setRespDesc(pushRspBo.getRespDesc());
                return rspBO;
            }

        } catch (Exception e) {
            // No push log is written on this path, so a push that breaks before or during the ESB
            // call leaves a trace only in the application log.
            log.error("推送业财认领单失败！"+ CommUtils.dealStackTrace(e));
            rspBO.setRespCode("190000");
            rspBO.setRespDesc(e.getMessage());
            return rspBO;
        }

        //推送成功保存日志信息
        saveLog(fscRecvClaimPo,FscConstants.FscPushStatus.SUCCESS, JSONObject.toJSONString(pushReqBo),  null);
        // Reached only after the ESB replied "0000" and the success row was written, so the next
        // call for this claim is rejected by the duplicate check.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    //保存推送日志
    private void saveLog(FscRecvClaimPO fscRecvClaimPo, Integer status,String jsonStr, String data){
        // Errors are only logged. A failed insert leaves the response unchanged, and a missing
        // success row leaves the duplicate check unable to block a repeat push.
        try{
            FscPushLogPO fscPushLogPo = new FscPushLogPO();
            // The row id comes from the Sequence generator, not from the database.
            fscPushLogPo.setId(Sequence.getInstance().nextId());
            fscPushLogPo.setObjectId(fscRecvClaimPo.getClaimId());
            fscPushLogPo.setObjectNo(fscRecvClaimPo.getClaimNo());
            // The type marks the row as a claim push; objectId and objectNo tie it to the claim
            // that the duplicate check queries by id.
            fscPushLogPo.setType(FscConstants.FscPushType.CLAIM);
            fscPushLogPo.setCreateTime(new Date());
            fscPushLogPo.setStatus(status);
            fscPushLogPo.setObjData(jsonStr);
            // respData holds the ESB description on failure and null on success; objData always
            // holds the full request JSON.
            fscPushLogPo.setRespData(data);
            fscPushLogMapper.insert(fscPushLogPo);
        } catch (Exception e){
            log.error("存储收款认领推送日志失败！" + e);
        }
    }

    /**
     * Builds a map from local code to external code for the dictionary whose parent code is set on
     * the condition. For example, rows coded "1" and "2" with external codes "X1" and "X2" give
     * {1=X1, 2=X2}.
     */
    private Map<String, String> getDicMap(FscDicDictionaryExernalPO eternalPo){
        List<FscDicDictionaryExernalPO> listByCondition = fscDicDictionaryExernalMapper.getListByCondition(eternalPo);
        // An empty dictionary throws here; inside pushYcRecvClaimOld's try block, that becomes a
        // "190000" response.
        if (CollectionUtils.isEmpty(listByCondition)) {
            throw new FscBusinessException("190000", "未查询到结算类型字典！");
        }
        // Collectors.toMap throws IllegalStateException when two rows share a code and
        // NullPointerException when an external code is null; both also end as "190000".
        Map<String, String> dicMap = listByCondition.stream().collect(Collectors.toMap(FscDicDictionaryExernalPO::getCode, FscDicDictionaryExernalPO::getExernalCode));
        return dicMap;
    }
}
