/*
 * Exposes two POST queries over settlement merchants. query copies the request into a paged
 * atom-service request, forces the not-deleted filter, and copies the atom response onto a
 * response built as success. queryMerchantOrgIds builds a mapper filter for valid, not-deleted,
 * non-exception merchants and returns only each match's orgId.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.bo.FscMerchantBO;
import com.zenronix.fsc.busibase.atom.api.FscMerchantAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscMerchantPageQryAtomReqBo;
import com.zenronix.fsc.busibase.atom.bo.FscMerchantPageQryAtomRspBo;
import com.zenronix.fsc.common.ability.api.FscMerchantListQueryAbilityService;
import com.zenronix.fsc.common.ability.bo.FscMerchantListQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscMerchantListQueryAbilityRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscMerchantMapper;
import com.zenronix.fsc.po.FscMerchantPO;
import com.zenronix.fsc.util.FscRspUtil;
import com.zenronix.fsc.utils.BigDecimalConvert;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 
 * 功能描述：结算商户列表查询能力实现 
 *
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscMerchantListQueryAbilityService")
public class FscMerchantListQueryAbilityServiceImpl implements FscMerchantListQueryAbilityService {

    private static final Logger log = LoggerFactory.getLogger( FscMerchantListQueryAbilityServiceImpl.class);
    
    @Autowired
    private FscMerchantAtomService fscMerchantAtomService;

	/**
	 * Used only by queryMerchantOrgIds; the paged query goes through the atom service instead.
	 */
	@Autowired
	private FscMerchantMapper fscMerchantMapper;

    @BigDecimalConvert ( 2)
    @PostMapping(value = "query")
    @Override
    public FscMerchantListQueryAbilityRspBO query(@RequestBody FscMerchantListQueryAbilityReqBO reqBO) {
        if (log.isDebugEnabled()) {
            log.debug("结算商户列表查询开始，入参：{}", JSON.toJSONString(reqBO));
        }
        
        // The response starts from the success template with the caller's pageNo and an empty rows
        // list, so the early return below still yields a non-null rows list.
        FscMerchantListQueryAbilityRspBO retBo = FscRspUtil.getSuccessRspBo(FscMerchantListQueryAbilityRspBO.class);
        retBo.setPageNo(reqBO.getPageNo());
        List< FscMerchantBO> rows = new ArrayList<>();
        retBo.setRows(rows);

        FscMerchantPageQryAtomReqBo atomReqBo = new FscMerchantPageQryAtomReqBo();
        BeanUtils.copyProperties(reqBO, atomReqBo);
        // 强制设置是否删除
        atomReqBo.setDelFlag(FscConstants.MerchantDeleteFlag.NO);
        FscMerchantPageQryAtomRspBo atomRspBo = fscMerchantAtomService.queryPage(atomReqBo);

        // Any response code other than "0000" ends the query with both totals set to 0 and no
        // rows.
        if (!"0000".equals(atomRspBo.getRespCode())) {
            retBo.setTotal(0);
            retBo.setRecordsTotal(0);
            return retBo;
        }

        // 查询支付通道信息
        this.queryPayChannel(atomRspBo.getRows());

        // The atom response's rows, totals and response fields replace the template values
        // wherever the property names match.
        BeanUtils.copyProperties(atomRspBo, retBo);

        if (log.isDebugEnabled()) {
            log.debug("结算商户列表查询结束，出参：{}", JSON.toJSONString(retBo));
        }

        return retBo;
    }


	@PostMapping("queryMerchantOrgIds")
	@Override
	public FscMerchantListQueryAbilityRspBO queryMerchantOrgIds(@RequestBody FscMerchantListQueryAbilityReqBO reqBO) {

		// The category and type list come from the caller, while the deleted, status and exception
		// filters are fixed. Each matching record becomes a row holding only its orgId, in the
		// order and with the duplicates the mapper returns.
		FscMerchantPO fscMerchantPO = new FscMerchantPO();
		fscMerchantPO.setMerchantCategory(reqBO.getMerchantCategory());
		fscMerchantPO.setMerchantTypeList(reqBO.getMerchantTypeList());
		fscMerchantPO.setDelFlag(FscConstants.MerchantDeleteFlag.NO);
		fscMerchantPO.setStatus(FscConstants.MerchantStatus.VALID);
		fscMerchantPO.setExceptionFlag(FscConstants.MerchantIsException.MERCHANT_NOT_EXCEPTION);
		List<FscMerchantPO> fscMerchantPOS = fscMerchantMapper.getListOrgId(fscMerchantPO);
		List<FscMerchantBO> fscMerchantBOS = new ArrayList<>();
		for (FscMerchantPO merchantPO : fscMerchantPOS) {
			FscMerchantBO fscMerchantBO = new FscMerchantBO();
			fscMerchantBO.setOrgId(merchantPO.getOrgId());
			fscMerchantBOS.add(fscMerchantBO);
		}
		FscMerchantListQueryAbilityRspBO fscMerchantListQueryAbilityRspBO = new FscMerchantListQueryAbilityRspBO();
		fscMerchantListQueryAbilityRspBO.setRows(fscMerchantBOS);
		return fscMerchantListQueryAbilityRspBO;
	}

    private void queryPayChannel(List< FscMerchantBO> rows) {
        if (CollectionUtils.isEmpty(rows)) {
            return;
        }

    }
}
