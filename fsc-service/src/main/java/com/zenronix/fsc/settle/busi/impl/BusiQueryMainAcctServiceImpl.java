/*
 * Looks up main accounts by any mix of company id, source and account number, and maps each to a
 * response row with a readable source description. Two sources get fixed labels. Any other source
 * is looked up in the dictionary under the ORDER_SOURCE parent code. The response always carries a
 * list, which is empty when nothing matches.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.zenronix.fsc.settle.atom.DictionaryAtomService;
import com.zenronix.fsc.settle.atom.MainAccountService;
import com.zenronix.fsc.settle.atom.bo.DictionaryAtomReqBo;
import com.zenronix.fsc.settle.atom.bo.DictionaryAtomRspBo;
import com.zenronix.fsc.settle.busi.api.BusiQueryMainAcctService;
import com.zenronix.fsc.settle.busi.api.bo.BusiLoadMainAcctRspBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiQueryMainAcctReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiQueryMainAcctRspBO;
import com.zenronix.fsc.settle.dao.po.MainAcctInfo;
import com.zenronix.fsc.settle.enums.OrderSource;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BusiQueryMainAcctServiceImpl implements BusiQueryMainAcctService{

	private static final Logger logger = LoggerFactory.getLogger(BusiQueryMainAcctServiceImpl.class);

	@Autowired
	private MainAccountService mainAccountService;

	@Autowired
	private DictionaryAtomService dictionaryAtomService;

	@Override
	public BusiQueryMainAcctRspBO queryMainAcct(BusiQueryMainAcctReqBO busiQueryMainAcctReqBO) {
	    if (logger.isDebugEnabled()){
            logger.debug("根据条件查询主账号业务服务入参："+ busiQueryMainAcctReqBO.toString());
        }
		// Only non-null request fields are set on the filter object, so an empty request passes a
		// filter with no criteria to listAccount.
		MainAcctInfo mainAcctInfo = new MainAcctInfo();
		if (busiQueryMainAcctReqBO.getCompanyId() != null) {
			mainAcctInfo.setOrgId(busiQueryMainAcctReqBO.getCompanyId());
		}
		if (busiQueryMainAcctReqBO.getSource() != null) {
			mainAcctInfo.setSource(busiQueryMainAcctReqBO.getSource());
		}
		if (busiQueryMainAcctReqBO.getMainAcctNo() != null) {
			mainAcctInfo.setMainAcctNo(busiQueryMainAcctReqBO.getMainAcctNo());
		}
		BusiQueryMainAcctRspBO busiQueryMainAcctRspBO = new BusiQueryMainAcctRspBO();
		List<BusiLoadMainAcctRspBO> transList = new ArrayList<>();
		List<MainAcctInfo> mainAcctList= mainAccountService.listAccount(mainAcctInfo);
		// The check assumes listAccount returns a list and never null.
		if (!mainAcctList.isEmpty()) {
			for (MainAcctInfo mainAcct : mainAcctList) {
			    BusiLoadMainAcctRspBO busiLoadMainAcctRspBO = new BusiLoadMainAcctRspBO();
				busiLoadMainAcctRspBO.setCompanyId(mainAcct.getOrgId());
				busiLoadMainAcctRspBO.setMainAcctName(mainAcct.getMainAcctName());
				busiLoadMainAcctRspBO.setMainAcctNo(mainAcct.getMainAcctNo());
				busiLoadMainAcctRspBO.setSource(mainAcct.getSource());
				busiLoadMainAcctRspBO.setOpenBank(mainAcct.getOpenBank());

				// Each account's source must be non-null here, since equals is called on it. The
				// fixed labels are checked before any dictionary call.
				if(mainAcct.getSource().equals(OrderSource.CONSULT_PRICE.getCode())){
					busiLoadMainAcctRspBO.setSourceDescr("询比价服务费");
				}else if(mainAcct.getSource().equals(OrderSource.ELECTRIC_AREA.getCode())){
					busiLoadMainAcctRspBO.setSourceDescr("配送业务货款");
				}else{
					// The dictionary is queried once per account whose source has no fixed label,
					// so a long list can mean many lookups.
					DictionaryAtomReqBo dicBO = new DictionaryAtomReqBo();
					dicBO.setCode(mainAcct.getSource());
					dicBO.setpCode("ORDER_SOURCE");
					DictionaryAtomRspBo dicRspBO = dictionaryAtomService.qryDic(dicBO);
					// The description is read from the returned map using the source code as the
					// key. It stays unset when the response is null or the map has no entry for
					// that code.
					if(dicRspBO!=null){
						Map<String, String> map = dicRspBO.getData();
						busiLoadMainAcctRspBO.setSourceDescr(map.get(mainAcct.getSource()));
					}

				}
				transList.add(busiLoadMainAcctRspBO);
			}
			busiQueryMainAcctRspBO.setMainAcctList(transList);
			return busiQueryMainAcctRspBO;
		}

		// An empty match still returns the same response type with an empty list, and only logs an
		// error naming the requested account number.
		busiQueryMainAcctRspBO.setMainAcctList(transList);
		logger.error("主账号:"+busiQueryMainAcctReqBO.getMainAcctNo()+"不存在！");
		return busiQueryMainAcctRspBO;
	}
}
