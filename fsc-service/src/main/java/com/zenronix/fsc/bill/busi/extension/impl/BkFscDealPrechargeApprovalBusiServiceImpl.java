/*
 * Processes one approval step of a pre-charge request. It records the approver's decision on the
 * workflow task, advances the next step's tasks when a step code is given, and on the last step
 * writes the request's approval state. When that last step passes, it gathers the maker's account,
 * fee-bearer code, organisation codes and project code from user-center services, posts the
 * request as JSON to the NC sync endpoint, and then moves the request to the in-progress state.
 * Every database write goes through the one mapper, and failures reach the caller only as
 * exceptions.
 */
package com.zenronix.fsc.bill.busi.extension.impl;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.dyc.umc.service.corporateOrgInfo.UmcQryCorporateOrgInfoListService;
import com.zenronix.dyc.umc.service.corporateOrgInfo.bo.UmcCorporateOrgInfoBo;
import com.zenronix.dyc.umc.service.corporateOrgInfo.bo.UmcQryCorporateOrgInfoListReqBo;
import com.zenronix.dyc.umc.service.corporateOrgInfo.bo.UmcQryCorporateOrgInfoListRspBo;
import com.zenronix.dyc.umc.service.projectInfo.UmcQryProjectInfoListService;
import com.zenronix.dyc.umc.service.projectInfo.bo.UmcProjectInfoBo;
import com.zenronix.dyc.umc.service.projectInfo.bo.UmcQryProjectInfoListListRspBo;
import com.zenronix.dyc.umc.service.projectInfo.bo.UmcQryProjectInfoListReqBo;
import com.zenronix.fsc.bill.ability.extension.bo.BkFscDealPrechargeApprovalReqBo;
import com.zenronix.fsc.bill.ability.extension.bo.BkFscDealPrechargeApprovalRspBo;
import com.zenronix.fsc.bill.ability.extension.bo.BkFscPrechargeInfoPushBo;
import com.zenronix.fsc.bill.busi.extension.api.BkFscDealPrechargeApprovalBusiService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.constants.FscEsbUtil;
import com.zenronix.fsc.constants.RandUtil;
import com.zenronix.fsc.constants.SaasDateUtil;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.extension.busibase.external.api.bo.BkFscQryOrgInfoBO;
import com.zenronix.fsc.extension.busibase.external.api.bo.BkFscUmcOrgServiceReqBO;
import com.zenronix.fsc.extension.busibase.external.api.bo.BkFscUmcOrgServiceRspBO;
import com.zenronix.fsc.extension.busibase.external.api.bo.BkFscUmcUserServiceReqBO;
import com.zenronix.fsc.extension.busibase.external.api.bo.BkFscUmcUserServiceRspBO;
import com.zenronix.fsc.extension.busibase.external.api.umc.BkFscUmcOrgService;
import com.zenronix.fsc.extension.busibase.external.api.umc.BkFscUmcUserService;
import com.zenronix.fsc.extension.dao.BkFscPrechargeInfoMapper;
import com.zenronix.fsc.extension.po.BkFscPrechargeInfoPO;
import com.zenronix.fsc.extension.po.EacRuTaskPO;

import java.util.ArrayList;
import java.util.Collections;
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
 * 预充值审批业务服务Impl
 */
@Service
public class BkFscDealPrechargeApprovalBusiServiceImpl implements BkFscDealPrechargeApprovalBusiService {
    private static final Logger log = LoggerFactory.getLogger(BkFscDealPrechargeApprovalBusiServiceImpl.class);

    /**
     * Serves both the workflow task table (decision and step updates) and the pre-charge table
     * (state, attachment and lookup).
     */
    @Autowired
    private BkFscPrechargeInfoMapper bkFscPrechargeInfoMapper;

    /**
     * Target of the NC push, read from the bewgPrechargeApplySyncSedUrl property, with a built-in
     * default used when the property is absent.
     */
    @Value("${bewgPrechargeApplySyncSedUrl:http://service-ability-web:8080/OSN/api/bewgPrechargeApplySyncSed/v1}")
    private String bewgPrechargeApplySyncSedUrl;

    /**
     * Resolves the request creator's registered account, which becomes the bill maker in the push.
     */
    @Autowired
    private BkFscUmcUserService bkFscUmcUserService;

    @Autowired
    private UmcQryCorporateOrgInfoListService umcQryCorporateOrgInfoListService;

    /**
     * Turns the creator company, creator org and supplier ids into organisation codes for the
     * push.
     */
    @Autowired
    private BkFscUmcOrgService bkFscUmcOrgService;

    @Autowired
    private UmcQryProjectInfoListService umcQryProjectInfoListService;

    /**
     * The order matters: the decision is stored on the task first, then the next step is advanced,
     * and only on the final step are the attachments, approval state and NC push handled.
     */
    @Override
    public BkFscDealPrechargeApprovalRspBo dealPrechargeApproval(BkFscDealPrechargeApprovalReqBo reqBo) {
        // The response always carries the success code; every failure below is raised as an
        // exception rather than written into this object.
        BkFscDealPrechargeApprovalRspBo bkFscDealPrechargeApprovalRspBo = new BkFscDealPrechargeApprovalRspBo();
        bkFscDealPrechargeApprovalRspBo.setRespCode("0000");
        bkFscDealPrechargeApprovalRspBo.setRespDesc("成功");

        // 2.更新外部审批流实例状态
        EacRuTaskPO taskPo = new EacRuTaskPO();
        // Concatenating with an empty string turns the numeric order id into the task's text
        // business key; a null id would become the text "null".
        taskPo.setBusinessId(reqBo.getOrderId() + "");
        // taskId arrives as text and must be numeric, since parseLong throws NumberFormatException
        // on null or non-digit input.
        taskPo.setTaskId(Long.parseLong(reqBo.getTaskId()));
        taskPo.setApproveStatus(reqBo.getApproveResult());
        taskPo.setContent(reqBo.getApproveOpinion());
        taskPo.setStatus("1");
        bkFscPrechargeInfoMapper.updateEacTran(taskPo);
        // StringUtils.isEmpty treats both null and "" as empty, so a missing next step code skips
        // the advance.
        if(!StringUtils.isEmpty(reqBo.getNextTacheCode())){
            // 3.更新每一级的审批流实例执行状态
            EacRuTaskPO eacRuTaskPo = new EacRuTaskPO();
            eacRuTaskPo.setBusinessId(reqBo.getOrderId()+"");
            eacRuTaskPo.setTacheCode(reqBo.getNextTacheCode());
            bkFscPrechargeInfoMapper.updateStatusByBusiIdAndTacheCode(eacRuTaskPo);
        }

        // Everything below runs only on the final approval step.
        if (reqBo.getIsFinish()) {
            //更新附件状态
            bkFscPrechargeInfoMapper.updateFilter(reqBo.getOrderId());
            // 6.处理预充值申请单审批完成状态
            updateInfoBySuccess(reqBo);

            // approveResult must be non-null here, because equals is called on it; the comparison
            // is against the string form of the PASS constant.
            if (reqBo.getApproveResult().equals(FscConstants.AuditResultFlagKey.PASS.toString())) {
                //同步NC
                syncNc(reqBo);
                // By this point updateInfoBySuccess has already set the approval-pass state; this
                // update overwrites it with the in-progress state only after syncNc returns
                // normally.
                BkFscPrechargeInfoPO bkFscPrechargeInfoPoWhere = new BkFscPrechargeInfoPO();
                bkFscPrechargeInfoPoWhere.setFscPrechargeId(reqBo.getOrderId());
                bkFscPrechargeInfoPoWhere.setDelFlag(FscConstants.DELETE_TAG.NO_DEL);
                BkFscPrechargeInfoPO bkFscPrechargeInfoPoSet = new BkFscPrechargeInfoPO();
                if (reqBo.getApproveResult().equals(FscConstants.AuditResultFlagKey.PASS.toString())) {
                    bkFscPrechargeInfoPoSet.setPrechargeState(FscConstants.PrechargeState.PRECHARGE_DOING);
                } else {
                    bkFscPrechargeInfoPoSet.setPrechargeState(FscConstants.PrechargeState.TO_NC_FAIL);
                }
                // If syncNc throws, this update is never reached and the request keeps the state
                // written by updateInfoBySuccess.
                bkFscPrechargeInfoMapper.updateBy(bkFscPrechargeInfoPoSet, bkFscPrechargeInfoPoWhere);
            }
        }
        return bkFscDealPrechargeApprovalRspBo;
    }

    /**
     * 新增-接口发送预充值申请接口系统同步NC
     * @param reqBo
     */
    private void syncNc(BkFscDealPrechargeApprovalReqBo reqBo) {
        // Builds the push body from the stored request plus four remote lookups; any failed lookup
        // throws, so nothing is posted unless all of them succeed.
        try {
            // 1.查询预充值申请单信息
            BkFscPrechargeInfoPO bkFscPrechargeInfoPo = new BkFscPrechargeInfoPO();
            bkFscPrechargeInfoPo.setFscPrechargeId(reqBo.getOrderId());
            BkFscPrechargeInfoPO modelBy = bkFscPrechargeInfoMapper.getModelBy(bkFscPrechargeInfoPo);
            // Serialising to JSON and parsing back copies every field whose name matches into the
            // push object; the id fields are then replaced with codes below.
            BkFscPrechargeInfoPushBo bkFscPrechargeInfoPushBo = JSONObject.parseObject(JSONObject.toJSONString(modelBy), BkFscPrechargeInfoPushBo.class);
            // 2.查询会员制单人
            BkFscUmcUserServiceReqBO bkFscUmcUserServiceReqBo = new BkFscUmcUserServiceReqBO();
            bkFscUmcUserServiceReqBo.setUserId(bkFscPrechargeInfoPushBo.getCreateOperId());
            BkFscUmcUserServiceRspBO bkFscUmcUserServiceRspBo = bkFscUmcUserService.qryUserInfo(bkFscUmcUserServiceReqBo);
            // The lookup counts as failed when the response code is not "0000", the customer info
            // is null, or its registered account is empty.
            if (!"0000".equals(bkFscUmcUserServiceRspBo.getRespCode())
                    || bkFscUmcUserServiceRspBo.getCustInfoBo() == null
                    || StringUtils.isEmpty(bkFscUmcUserServiceRspBo.getCustInfoBo().getRegAccount())) {
                throw new FscBusinessException("8888", "发送预充值申请接口查询会员制单人信息失败！");
            }
            bkFscPrechargeInfoPushBo.setBillMaker(bkFscUmcUserServiceRspBo.getCustInfoBo().getRegAccount());
            // 3.查询会员法人转换信息
            UmcQryCorporateOrgInfoListReqBo umcQryCorporateOrgInfoListReqBo = new UmcQryCorporateOrgInfoListReqBo();
            // The request's fee-bearer id is used as the corporate-org id for the lookup.
            umcQryCorporateOrgInfoListReqBo.setCoOrgId(modelBy.getFeeBearId());
            UmcQryCorporateOrgInfoListRspBo umcQryCorporateOrgInfoListRspBo = umcQryCorporateOrgInfoListService.qryCorporateOrgInfoList(umcQryCorporateOrgInfoListReqBo);
            // Only the first corporate-org entry is checked and used; its code later replaces
            // feeBearId in the push.
            if (!"0000".equals(umcQryCorporateOrgInfoListRspBo.getRespCode())
                    || CollectionUtils.isEmpty(umcQryCorporateOrgInfoListRspBo.getUmcCorporateOrgInfoBos())
                    || StringUtils.isEmpty(umcQryCorporateOrgInfoListRspBo.getUmcCorporateOrgInfoBos().get(0).getPkCoOrg())) {
                throw new FscBusinessException("8888", "发送预充值申请接口查询会员法人转换信息失败！");
            }

            // 查询机构信息
            List<Long> longs = new ArrayList<>();
            longs.add(modelBy.getCreateCompanyId());
            longs.add(modelBy.getCreateOrgId());
            longs.add(modelBy.getSupplierId());
            Map<Long, BkFscQryOrgInfoBO> bkFscQryOrgInfoBoMap = qryOrgInfo(longs);

            // 查询项目信息
            UmcQryProjectInfoListListRspBo umcQryProjectInfoListListRspBo = getUmcQryProjectInfoListListRspBo(modelBy);

            //入参准备
            bkFscPrechargeInfoPushBo.setProjectId(umcQryProjectInfoListListRspBo.getUmcProjectInfoBos().get(0).getProjectCode());
            // Each id is swapped for its organisation code, e.g. a createCompanyId found in the
            // map with orgCode X is sent as X.
            bkFscPrechargeInfoPushBo.setCreateCompanyId(bkFscQryOrgInfoBoMap.get(modelBy.getCreateCompanyId()).getOrgCode());
            bkFscPrechargeInfoPushBo.setCreateOrgId(bkFscQryOrgInfoBoMap.get(modelBy.getCreateOrgId()).getOrgCode());
            bkFscPrechargeInfoPushBo.setSupplierId(bkFscQryOrgInfoBoMap.get(modelBy.getSupplierId()).getOrgCode());
            bkFscPrechargeInfoPushBo.setFeeBearId(umcQryCorporateOrgInfoListRspBo.getUmcCorporateOrgInfoBos().get(0).getCoOrgCd());
            //公用入参
            bkFscPrechargeInfoPushBo.setMsgId(RandUtil.nextId());
            bkFscPrechargeInfoPushBo.setMsgTime(SaasDateUtil.getStandardDateString());
            String jsonString = JSONObject.toJSONString(bkFscPrechargeInfoPushBo);
            log.info("新增-调用能力平台发送预充值申请接口系统入参：{}", jsonString);
            // The response body is only logged; a normal return from the post lets the caller move
            // the request to the in-progress state.
            String httpRspStr = FscEsbUtil.doPostReuest(bewgPrechargeApplySyncSedUrl, jsonString);
            log.info("新增-调用能力平台发送预充值申请接口系统出参：{}", httpRspStr);
        } catch (ZTBusinessException e) {
            // ZTBusinessException is logged here and rethrown, so the caller does not mark the
            // order as pushed. Other exceptions propagate to the caller as well.
            log.error("新增-调用能力平台发送预充值申请接口系统异常：{}", e.getMessage());
            throw e;
        }
    }

    /**
     * Fetches the request's single project and guarantees a non-empty result list, so the caller
     * can read element 0 without a further check.
     */
    private UmcQryProjectInfoListListRspBo getUmcQryProjectInfoListListRspBo(BkFscPrechargeInfoPO modelBy) {
        UmcQryProjectInfoListReqBo umcQryProjectInfoListReqBo = new UmcQryProjectInfoListReqBo();
        // The stored project id is converted to Long and wrapped in a one-element list for the
        // query.
        umcQryProjectInfoListReqBo.setProjectIdList(Collections.singletonList(Long.valueOf(modelBy.getProjectId())));
        UmcQryProjectInfoListListRspBo umcQryProjectInfoListListRspBo = umcQryProjectInfoListService.qryProjectInfoList(umcQryProjectInfoListReqBo);
        // A non-"0000" code and an empty list raise the same error code with different messages,
        // so logs can tell a failed call from a missing project.
        if (!"0000".equals(umcQryProjectInfoListListRspBo.getRespCode())) {
            throw new FscBusinessException("191014", "推送预充值单到NC查询项目信息异常");
        }
        if (CollectionUtils.isEmpty(umcQryProjectInfoListListRspBo.getUmcProjectInfoBos())) {
            throw new FscBusinessException("191014", "推送预充值单到NC查询项目信息为空");
        }
        return umcQryProjectInfoListListRspBo;
    }

    /**
     * 查询机构信息
     *
     * @param orgIds
     * @return
     */
    private Map<Long, BkFscQryOrgInfoBO> qryOrgInfo(List<Long> orgIds) {
        BkFscUmcOrgServiceReqBO bkFscUmcOrgServiceReqBO = new BkFscUmcOrgServiceReqBO();
        bkFscUmcOrgServiceReqBO.setOrgIds(orgIds);
        BkFscUmcOrgServiceRspBO bkFscUmcOrgServiceRspBO = bkFscUmcOrgService.qryOrgInfo(bkFscUmcOrgServiceReqBO);
        // A failed call and an empty result are both fatal, but a partial result passes; callers
        // must not assume every requested id is present.
        if (!"0000".equals(bkFscUmcOrgServiceRspBO.getRespCode())) {
            throw new FscBusinessException("191014", "推送预充值单到NC查询机构异常");
        }
        if (CollectionUtils.isEmpty(bkFscUmcOrgServiceRspBO.getOrgInfos())) {
            throw new FscBusinessException("191014", "推送预充值单到NC查询机构为空");
        }
        return bkFscUmcOrgServiceRspBO.getOrgInfos().stream().collect(Collectors.toMap(BkFscQryOrgInfoBO::getOrgId, o -> o));
    }


    /**
     * Any approveResult other than the PASS string, rejection included, maps to the approval-fail
     * state.
     */
    private void updateInfoBySuccess(BkFscDealPrechargeApprovalReqBo reqBo) {
        // Only the undeleted row with the request's id is updated; a deleted row is left
        // unchanged.
        BkFscPrechargeInfoPO bkFscPrechargeInfoPoWhere = new BkFscPrechargeInfoPO();
        bkFscPrechargeInfoPoWhere.setFscPrechargeId(reqBo.getOrderId());
        bkFscPrechargeInfoPoWhere.setDelFlag(FscConstants.DELETE_TAG.NO_DEL);
        BkFscPrechargeInfoPO bkFscPrechargeInfoPoSet = new BkFscPrechargeInfoPO();
        if (reqBo.getApproveResult().equals(FscConstants.AuditResultFlagKey.PASS.toString())) {
            bkFscPrechargeInfoPoSet.setPrechargeState(FscConstants.PrechargeState.APPROVAL_PASS);
        } else {
            bkFscPrechargeInfoPoSet.setPrechargeState(FscConstants.PrechargeState.APPROVAL_FAIL);
        }
        bkFscPrechargeInfoMapper.updateBy(bkFscPrechargeInfoPoSet, bkFscPrechargeInfoPoWhere);
    }
}
