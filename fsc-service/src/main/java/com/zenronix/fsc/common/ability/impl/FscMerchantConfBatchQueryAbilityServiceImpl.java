/*
 * Exposes two POST endpoints for merchant configuration. queryConfBatch checks that the request
 * and its query list are present, throwing FscBusinessException otherwise. It then copies the
 * request into a busi-layer request, delegates to FscMerchantConfBatchQueryBusiService and copies
 * the result back. queryAccountInfo finds an active category-1 account by org code and the
 * merchants under the configured operation org that pay that account's org. From these it derives
 * an amount and whether an order may be placed, with the FSC_ACCOUNT_CHECK_ORDER setting switching
 * the balance check on or off.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.common.ability.api.FscMerchantConfBatchQueryAbilityService;
import com.zenronix.fsc.common.ability.bo.FscMerchantConfBatchQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscMerchantConfBatchQueryAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscMerchantConfBatchQueryBusiService;
import com.zenronix.fsc.common.busi.bo.FscMerchantConfBatchQueryBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscMerchantConfBatchQueryBusiRspBO;
import com.zenronix.fsc.dao.FscAccountMapper;
import com.zenronix.fsc.dao.FscMerchantMapper;
import com.zenronix.fsc.dao.FscPayLogMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAccountPO;
import com.zenronix.fsc.po.FscMerchantPO;
import com.zenronix.fsc.po.FscPayLogPO;
import com.zenronix.fsc.util.FscRspUtil;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscMerchantConfBatchQueryAbilityService")
public class FscMerchantConfBatchQueryAbilityServiceImpl implements FscMerchantConfBatchQueryAbilityService {
	
	private static final Logger log = LoggerFactory.getLogger(FscMerchantConfBatchQueryAbilityServiceImpl.class);

    @Autowired
    private FscMerchantConfBatchQueryBusiService fscMerchantConfBatchQueryBusiService;
    @Autowired
    private FscAccountMapper fscAccountMapper;
    @Autowired
    private FscMerchantMapper fscMerchantMapper;
    /**
     * Comes from configuration with a default. It is used both as the merchant owner org and as
     * the payee in the overdraft sum.
     */
    @Value("${OPERATION_ORG_ID:1000000074}")
    private Long operationOrgId;
    @Autowired
    private FscPayLogMapper fscPayLogMapper;
    /**
     * When false, every request that finds an account gets amount 1 and isOrder true without any
     * balance check.
     */
    @Value("${FSC_ACCOUNT_CHECK_ORDER:true}")
    private boolean flag;
    @Override
    @PostMapping("queryConfBatch")
	public FscMerchantConfBatchQueryAbilityRspBO queryConfBatch(@RequestBody FscMerchantConfBatchQueryAbilityReqBO reqBO) {
		
		if(log.isDebugEnabled()) {
			log.debug("商户配置批量查询开始，入参：{}", JSON.toJSONString(reqBO));
		}
		
		// Starts as success; validation failures throw an exception instead of setting a failure
		// code.
		FscMerchantConfBatchQueryAbilityRspBO retBo = FscRspUtil.getSuccessRspBo(FscMerchantConfBatchQueryAbilityRspBO.class);
		// 入参校验
		validateReqArgs(reqBO);
		
		// 入参转换
		FscMerchantConfBatchQueryBusiReqBO busiReqBO = new FscMerchantConfBatchQueryBusiReqBO();
		BeanUtils.copyProperties(reqBO, busiReqBO);
		// 执行业务逻辑
		FscMerchantConfBatchQueryBusiRspBO busiRspBO = fscMerchantConfBatchQueryBusiService.queryConfBatch(busiReqBO);
		// 出参处理
		BeanUtils.copyProperties(busiRspBO, retBo);
		if(log.isDebugEnabled()) {
			log.debug("商户配置批量查询结束，出参：{}", JSON.toJSONString(retBo));
		}
		return retBo;
	}
	@PostMapping("queryAccountInfo")
	public FscMerchantConfBatchQueryAbilityRspBO queryAccountInfo(@RequestBody FscMerchantConfBatchQueryAbilityReqBO reqBO) {
		// The success code is fixed up front. With no matching account the response returns with
		// isFlag and the other flags left unset.
		FscMerchantConfBatchQueryAbilityRspBO rspBO = new FscMerchantConfBatchQueryAbilityRspBO();
		rspBO.setRespCode("0000");
		rspBO.setRespDesc("成功");
		FscAccountPO accountPo = new FscAccountPO();
		accountPo.setOrgCode(reqBO.getOrgCode());
		accountPo.setStatus(1);
		accountPo.setAccountCategory(1);
		FscAccountPO modelBy = fscAccountMapper.getModelBy(accountPo);
		if(Objects.isNull(modelBy)){
			return rspBO;
		}
		// isFlag marks that the account exists; isFlagMe below marks that at least one merchant
		// matched.
		rspBO.setIsFlag(true);
		FscMerchantPO fscMerchantPO = new FscMerchantPO();
		fscMerchantPO.setPayObjId(modelBy.getOrgId());
		fscMerchantPO.setDelFlag(0);
		fscMerchantPO.setOrgId(operationOrgId);
		fscMerchantPO.setPayBusiSceneRangeLike(reqBO.getPayBusiSceneRange());
		List<FscMerchantPO> mergeList = fscMerchantMapper.getList(fscMerchantPO);
		if (!CollectionUtils.isEmpty(mergeList) && mergeList.size()>0){
			rspBO.setIsFlagMe(true);
		}
		// 是否校验账户余额下单
		if(flag) {
		// The balance rules apply only when the first merchant in mergeList has payType 3, so list
		// order decides which merchant is checked.
		if(!CollectionUtils.isEmpty(mergeList) && Integer.valueOf(3).equals(mergeList.get(0).getPayType())) {
			rspBO.setAmount(BigDecimal.ZERO);
			// 余额为负
			if(modelBy.getRemainAmount().compareTo(BigDecimal.ZERO)<0) {
				// 计算近六个月的透支金额
				FscPayLogPO payLogPO = new FscPayLogPO();
				payLogPO.setOrgId(modelBy.getOrgId());
				payLogPO.setPayeeId(operationOrgId);
				// The window starts six months before the current time.
				Calendar calendar = Calendar.getInstance();
				calendar.add(Calendar.MONTH,-6);
				payLogPO.setBusiTime(calendar.getTime());
				payLogPO.setAccountId(modelBy.getId());
				BigDecimal overdraftAmount = fscPayLogMapper.sumOverdraftAmt(payLogPO);
				BigDecimal subtract = modelBy.getRemainAmount().negate().subtract(overdraftAmount);
				if (subtract.compareTo(BigDecimal.ZERO)>0) {
					rspBO.setAmount(subtract);
				}else {
					rspBO.setAmount(BigDecimal.valueOf(1));
				}
			}else {
				rspBO.setAmount(BigDecimal.valueOf(1));
			}
			// 是否可下单
			if(modelBy.getRemainAmount().compareTo(reqBO.getTotalAmount()) > 0 ){
				rspBO.setIsOrder(true);
			}else if(modelBy.getRemainAmount().add(mergeList.get(0).getOverdraft()).compareTo(reqBO.getTotalAmount())>=0) {
				rspBO.setIsOrder(true);
			}
		}else {
			rspBO.setAmount(BigDecimal.valueOf(1));
			rspBO.setIsOrder(true);
		}
		}else {
			rspBO.setAmount(BigDecimal.valueOf(1));
			rspBO.setIsOrder(true);
		}

		return rspBO;
	}
	/**
	 * Both failures throw FscBusinessException with code 191000, which stops queryConfBatch before
	 * the busi service is called.
	 */
	private void validateReqArgs(FscMerchantConfBatchQueryAbilityReqBO reqBO) {
		if(null == reqBO) {
			throw new FscBusinessException("191000", "入参对象不能为空");
		}
		
		if(CollectionUtils.isEmpty(reqBO.getQueryParams())) {
			throw new FscBusinessException("191000", "入参列表不能为空");
		}
	}

}
