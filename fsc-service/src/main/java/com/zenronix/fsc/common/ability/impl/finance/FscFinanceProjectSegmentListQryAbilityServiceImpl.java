/*
 * Serves two HTTP POST operations on the finance project segment table: a paged lookup of segments
 * and a bulk insert of segments pushed in an ESB envelope. The lookup validates with checkInput,
 * then builds a filter PO from the request's code, name and buyer ERP number, with DESC6 fixed to
 * "Y". It runs getListPage and maps each row to just its code and name. The insert validates with
 * checkReq and keeps the first record of each CODE. It turns each record into a PO with a new
 * sequence id and passes the list to the busi service. Validation or insert failures come back as
 * RESULT "E" in the ESB block instead of being thrown.
 */
package com.zenronix.fsc.common.ability.impl.finance;

import com.ohaotian.plugin.db.Page;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.common.ability.api.finance.FscFinanceProjectSegmentListQryAbilityService;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceProjectSegmentListQryReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceProjectSegmentListQryRspBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceProjectSegmentListQryRspBOSegmentList;
import com.zenronix.fsc.common.ability.bo.finance.segment.FscFinanceProjectSegmentDataInfoReqBO;
import com.zenronix.fsc.common.ability.bo.finance.segment.FscSegmentRspBO;
import com.zenronix.fsc.common.ability.bo.finance.segment.FscSyncContractSegmentAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.finance.segment.FscSyncSegmentDataInfoRspBO;
import com.zenronix.fsc.common.ability.bo.finance.segment.FscSyncSegmentDataInfosRspBO;
import com.zenronix.fsc.common.ability.bo.finance.segment.FscSyncSegmentDataRspBO;
import com.zenronix.fsc.common.ability.bo.finance.segment.FscSyncSegmentEsbRspBO;
import com.zenronix.fsc.common.busi.api.finance.FscFinanceDealAddSegmentDataBusiService;
import com.zenronix.fsc.common.busi.bo.finance.FscFinanceDealAddSegmentDataBusiRspBO;
import com.zenronix.fsc.dao.FscFinanceProjectSegmentMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscFinanceProjectSegmentPO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.lang.StringUtils;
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
 * @description：财务中间业务服务--查询予算项目段
 */
@RestController
@RequestMapping(
        "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinanceProjectSegmentListQryAbilityService"
)
public class FscFinanceProjectSegmentListQryAbilityServiceImpl implements FscFinanceProjectSegmentListQryAbilityService {

	private static final Logger log = LoggerFactory.getLogger(FscFinanceProjectSegmentListQryAbilityServiceImpl.class);

	@Autowired
	private FscFinanceProjectSegmentMapper fscFinanceProjectSegmentMapper;

	@Autowired
	private FscFinanceDealAddSegmentDataBusiService fscFinanceDealAddSegmentDataBusiService;


	@PostMapping("qryFinanceProjectSegmentList")
	@Override
	public FscFinanceProjectSegmentListQryRspBO qryFinanceProjectSegmentList(@RequestBody FscFinanceProjectSegmentListQryReqBO reqBO) {

		// checkInput throws FscBusinessException for a null request or a blank buyer ERP number,
		// so the code below can read reqBO freely.
		checkInput(reqBO);

		FscFinanceProjectSegmentListQryRspBO rsp = new FscFinanceProjectSegmentListQryRspBO();

		FscFinanceProjectSegmentPO po = new FscFinanceProjectSegmentPO();
		po.setCODE(reqBO.getProjectSegmentCode());
		po.setDESC1(reqBO.getProjectSegmentName());
		po.setSUBMITCORP(reqBO.getBuynerErpNo());
		// DESC6 is always "Y" in the filter, so callers cannot query rows with other DESC6 values.
		po.setDESC6("Y");

		// The Page goes to the mapper together with the filter, and total, recordsTotal and pageNo
		// are later read back from this same object, not counted from listPage.
		Page<FscFinanceProjectSegmentPO> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
		List<FscFinanceProjectSegmentPO> listPage = fscFinanceProjectSegmentMapper.getListPage(po, page);

		List<FscFinanceProjectSegmentListQryRspBOSegmentList> row = listPage.stream().map(l -> {
			FscFinanceProjectSegmentListQryRspBOSegmentList segmentList = new FscFinanceProjectSegmentListQryRspBOSegmentList();
			segmentList.setProjectSegmentCode(l.getCODE());
			segmentList.setProjectSegmentName(l.getDESC1());
			return segmentList;
		}).collect(Collectors.toList());

		rsp.setRows(row);
		rsp.setTotal(page.getTotalPages());
		rsp.setRecordsTotal(page.getTotalCount());
		rsp.setPageNo(page.getPageNo());

		rsp.setRespCode("0000");
		rsp.setRespDesc("成功");

		return rsp;
	}

	@PostMapping("addFinanceSegmentData")
	@Override
	public FscSegmentRspBO addFinanceSegmentData(@RequestBody FscSyncContractSegmentAbilityReqBO<FscFinanceProjectSegmentDataInfoReqBO> reqBO) {
		FscSegmentRspBO rspBO = new FscSegmentRspBO();
		FscSyncSegmentEsbRspBO fscSyncSegmentEsbRspBO = new FscSyncSegmentEsbRspBO();
		fscSyncSegmentEsbRspBO.setRESULT("S");
		// checkReq returns an empty string when the request is valid. Any other text
		// short-circuits with RESULT "E" and no DATA block.
		String s = checkReq(reqBO);
		if (!StringUtils.isEmpty(s)) {
			fscSyncSegmentEsbRspBO.setDESC(s);
			fscSyncSegmentEsbRspBO.setRESULT("E");
			rspBO.setESB(fscSyncSegmentEsbRspBO);
			return rspBO;
		}
		// The success text is set before the try. The catch overwrites it with the exception
		// message on failure.
		fscSyncSegmentEsbRspBO.setDESC("成功");
		List<FscFinanceProjectSegmentPO> poList = new ArrayList<>();

		List<FscSyncSegmentDataInfoRspBO> fscSyncSegmentDataInfoRspBOS = new ArrayList<>();
		try {
			// toMap is keyed on CODE, and its merge function keeps the existing value, so codes A,
			// B, A yield two records with the first A kept. The result follows the map's iteration
			// order, not the input order. checkReq has already rejected empty codes.
			List<FscFinanceProjectSegmentDataInfoReqBO> dataInfo = reqBO.getESB().getDATA().getDATAINFOS().getDATAINFO().stream()
					.collect(Collectors.collectingAndThen(Collectors.toMap(FscFinanceProjectSegmentDataInfoReqBO::getCODE, Function.identity(), (existing, replacement) -> existing), map -> new ArrayList<>(map.values())));

			dataInfo.forEach(e -> {
				FscFinanceProjectSegmentPO segmentPO = new FscFinanceProjectSegmentPO();
				// copyProperties copies the same-named properties from the request record. The id
				// and the audit fields are then overwritten, with both the create and update user
				// taken from DESC14.
				BeanUtils.copyProperties(e, segmentPO);
				segmentPO.setId(Sequence.getInstance().nextId());
				segmentPO.setCreateUser(e.getDESC14());
				segmentPO.setCreateTime(new Date());
				segmentPO.setUpdateUser(e.getDESC14());
				segmentPO.setUpdateTime(new Date());
				poList.add(segmentPO);

				// Each per-record result says SYNSTATUS "0" and "成功" before anything is saved. If
				// the insert fails, the catch returns without a DATA block, so these entries are
				// never sent.
				FscSyncSegmentDataInfoRspBO fscSyncSegmentDataInfoRspBO = new FscSyncSegmentDataInfoRspBO();
				fscSyncSegmentDataInfoRspBO.setCODE(e.getCODE());
				fscSyncSegmentDataInfoRspBO.setSYNSTATUS("0");
				fscSyncSegmentDataInfoRspBO.setUUID(e.getUUID());
				fscSyncSegmentDataInfoRspBO.setSYNRESULT("成功");
				fscSyncSegmentDataInfoRspBOS.add(fscSyncSegmentDataInfoRspBO);
			});

			if (!CollectionUtils.isEmpty(poList)) {
				FscFinanceDealAddSegmentDataBusiRspBO segmentDataBusiRspBo = fscFinanceDealAddSegmentDataBusiService.addProjectSegment(poList);
				// A busi response code other than "0000" is turned into an exception, so the catch
				// below reports it like any other failure.
				if (!segmentDataBusiRspBo.getRespCode().equals("0000")) {
					throw new FscBusinessException(segmentDataBusiRspBo.getRespCode(), segmentDataBusiRspBo.getRespDesc());
				}
			}

		} catch (Exception e) {

			// Catching Exception means any error in the conversion or the insert ends up as RESULT
			// "E" with the exception's message as DESC.
			log.error("同步项目段异常：" + e);
			fscSyncSegmentEsbRspBO.setDESC(e.getMessage());
			fscSyncSegmentEsbRspBO.setRESULT("E");
			rspBO.setESB(fscSyncSegmentEsbRspBO);
			return rspBO;
		}


		// On success, the request's PUUID and SYNCODE are echoed back with one DATAINFO entry per
		// distinct CODE.
		FscSyncSegmentDataRspBO fscSyncSegmentDataRspBO = new FscSyncSegmentDataRspBO();
		FscSyncSegmentDataInfosRspBO fscSyncSegmentDataInfosRspBO = new FscSyncSegmentDataInfosRspBO();
		fscSyncSegmentDataInfosRspBO.setPUUID(reqBO.getESB().getDATA().getDATAINFOS().getPUUID());
		fscSyncSegmentDataInfosRspBO.setSYNCODE(reqBO.getESB().getDATA().getDATAINFOS().getSYNCODE());
		fscSyncSegmentDataInfosRspBO.setDATAINFO(fscSyncSegmentDataInfoRspBOS);
		fscSyncSegmentDataRspBO.setDATAINFOS(fscSyncSegmentDataInfosRspBO);
		fscSyncSegmentEsbRspBO.setDATA(fscSyncSegmentDataRspBO);
		rspBO.setESB(fscSyncSegmentEsbRspBO);

		return rspBO;

	}

	/**
	 * 校验入参
	 *
	 * @param reqBO 入参
	 */
	private void checkInput(FscFinanceProjectSegmentListQryReqBO reqBO) {

		if (Objects.isNull(reqBO)) {
			throw new FscBusinessException("191000", "入参不能为空");
		}

		// The buyer ERP number is mandatory because it is the SUBMITCORP filter. isBlank also
		// rejects a value that is only whitespace.
		if (StringUtils.isBlank(reqBO.getBuynerErpNo())) {
			throw new FscBusinessException("191000", "入参买受人ERP编码不能为空");
		}
	}

	/**
	 * Returns "" when valid, otherwise an error message. Each later check assigns s again, so the
	 * last failing check wins. With 1001 records and one missing UUID, the result is "入参信息错误", not
	 * the size message.
	 */
	private String checkReq(FscSyncContractSegmentAbilityReqBO<FscFinanceProjectSegmentDataInfoReqBO> reqBO) {
		String s = "";
		if (reqBO.getESB() == null) {
			s = "未获取到入参信息";
		} else if (reqBO.getESB().getDATA() == null) {
			s = "未获取到入参信息";
		} else if (reqBO.getESB().getDATA().getDATAINFOS() == null) {
			s = "未获取到入参信息";
		} else if (CollectionUtils.isEmpty(reqBO.getESB().getDATA().getDATAINFOS().getDATAINFO())) {
			s = "未获取到入参信息";
		} else {
			if (reqBO.getESB().getDATA().getDATAINFOS().getDATAINFO().size() > 1000) {
				s = "每次同步数据不能大于1000条";
			}

			// Every record needs a non-empty CODE, DESC1 and UUID. The loop keeps going after a
			// bad record, but the message stays the same.
			for (FscFinanceProjectSegmentDataInfoReqBO dataInfoReqBO : reqBO.getESB().getDATA().getDATAINFOS().getDATAINFO()) {
				if (StringUtils.isEmpty(dataInfoReqBO.getCODE()) || StringUtils.isEmpty(dataInfoReqBO.getDESC1()) || StringUtils.isEmpty(dataInfoReqBO.getUUID())) {
					s = "入参信息错误";
				}
			}
		}
		return s;
	}
}
