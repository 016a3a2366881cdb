/*
 * Builds a budget-import Excel template for one budget year and returns the url of the uploaded
 * file. The POST handler checks the year and org id, loads that year's budget periods from the
 * configuration service and validates them, and collects department ids from existing budget
 * detail records for the year. It then asks the member service for budget departments and pairs
 * every department with every period. dealImportTempToXmls turns the header definition and those
 * pairs into an XLSX workbook in memory and hands the bytes to the upload helper. A blank year, a
 * null org id or an empty department list return a response with code 8888, while the other
 * failures are thrown as FscBusinessException with code 8888.
 */
package com.zenronix.fsc.budget.ability.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.authority.ability.api.AuthUserDataPowerQryService;
import com.zenronix.cfc.ability.api.CfcQryBudgetPeriodAbilityService;
import com.zenronix.cfc.ability.bo.BudgetPeriodDetailBO;
import com.zenronix.cfc.ability.bo.CfcQryBudgetPeriodAbilityReqBO;
import com.zenronix.cfc.ability.bo.CfcQryBudgetPeriodAbilityRspBO;
import com.zenronix.fsc.bo.FscExcelImportBO;
import com.zenronix.fsc.budget.ability.api.FscBudgetTemplateExportAbilityService;
import com.zenronix.fsc.budget.ability.bo.FscBudgetTemplateExportAbilityReqBO;
import com.zenronix.fsc.budget.ability.bo.FscBudgetTemplateExportAbilityRspBO;
import com.zenronix.fsc.budget.ability.bo.FscBudgetTemplateExportBO;
import com.zenronix.fsc.dao.FscBudgetDetailMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscBudgetDetailPO;
import com.zenronix.fsc.utils.FileUpLoad;
import com.zenronix.umc.general.ability.api.UmcQryBudgetDeptPageListAbilityService;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseOrgBO;
import com.zenronix.umc.general.ability.bo.UmcQryBudgetDeptPageListAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcQryBudgetDeptPageListAbilityRspBO;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.poi.ss.usermodel.BorderStyle;
import org.apache.poi.ss.usermodel.DataFormat;
import org.apache.poi.ss.usermodel.FillPatternType;
import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.apache.poi.ss.usermodel.VerticalAlignment;
import org.apache.poi.ss.util.CellRangeAddress;
import org.apache.poi.xssf.usermodel.XSSFCell;
import org.apache.poi.xssf.usermodel.XSSFCellStyle;
import org.apache.poi.xssf.usermodel.XSSFColor;
import org.apache.poi.xssf.usermodel.XSSFFont;
import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * REST controller exposing the export under the mapped path, with the single POST endpoint
 * budgetTemplateExport.
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.budget.ability.api.FscBudgetTemplateExportAbilityService")
public class FscBudgetTemplateExportAbilityServiceImpl implements FscBudgetTemplateExportAbilityService {

	private static final Logger log=LoggerFactory.getLogger(FscBudgetTemplateExportAbilityServiceImpl.class);

	/**
	 * Receives the finished workbook bytes, and its upload result becomes the url in the response.
	 */
	@Autowired
	private FileUpLoad fileUpLoad;
	/**
	 * Read once per request for the budget detail records of the requested year.
	 */
	@Autowired
	private FscBudgetDetailMapper fscBudgetDetailMapper;
	/**
	 * Source of the budget period configuration that supplies each template row's period name and
	 * id.
	 */
	@Autowired
	private CfcQryBudgetPeriodAbilityService cfcQryBudgetPeriodAbilityService;
	/**
	 * Source of the budget departments, one group of template rows per returned department.
	 */
	@Autowired
	private UmcQryBudgetDeptPageListAbilityService umcQryBudgetDeptPageListAbilityService;
	@Autowired
	private AuthUserDataPowerQryService authUserDataPowerQryService;

	/**
	 * Returns code 0000 with the url on success. Example: if the member service returns 3
	 * departments and the configuration holds 12 periods, data gets 36 rows. They are ordered
	 * department by department, with each department's 12 periods in configuration order.
	 */
	@PostMapping("budgetTemplateExport")
	public FscBudgetTemplateExportAbilityRspBO budgetTemplateExport(@RequestBody FscBudgetTemplateExportAbilityReqBO reqBO) {
		FscBudgetTemplateExportAbilityRspBO rspBO=new FscBudgetTemplateExportAbilityRspBO();
		if(StringUtils.isEmpty(reqBO.getBudgetYear())){
			rspBO.setRespCode("8888");
			rspBO.setRespDesc("入参预算年度不能为空");
			return rspBO;
		}
		if(reqBO.getOrgId()==null){
			rspBO.setRespCode("8888");
			rspBO.setRespDesc("当前账号所属机构ID不能为空");
			return rspBO;
		}
		//excel表头BO
		FscExcelImportBO selfRunImportBo=new FscExcelImportBO();
		// The list holds a single BO, so the generated workbook has exactly one sheet.
		List<FscExcelImportBO> selfRunImportBos=new ArrayList<>();
		//excel的名称模板
		selfRunImportBo.setSheet("预算导入模板");
		//excel表头
		List<String> budgetTitle=new ArrayList<>();
		// Title order must match the order in which dealImportTempToXmls writes each data row:
		// year, period, company, department, amount, department id, period id.
		budgetTitle.add("预算年度\n<自动带出，勿改>");
		budgetTitle.add("预算期间\n<自动带出，勿改>");
		budgetTitle.add("预算公司\n<自动带出，勿改>");
		budgetTitle.add("预算部门\n<自动带出，勿改>");
		// The only column meant for user input; it is column index 4, which gets the highlight in
		// dealImportTempToXmls and is left empty in every data row.
		budgetTitle.add("*部门期间预算额度");
		budgetTitle.add("预算部门id\n<自动带出，勿改>");
		budgetTitle.add("预算部门期间id\n<自动带出，勿改>");
		//设置表头
		selfRunImportBo.setTitle(budgetTitle);
		selfRunImportBos.add(selfRunImportBo);
		//******************************excel表格标题结束，BO内容准备开始*********************************
		CfcQryBudgetPeriodAbilityReqBO cfcQryBudgetPeriodAbilityReqBO=new CfcQryBudgetPeriodAbilityReqBO();
		// Periods are looked up by the request's sbuId and the parsed year, not by the orgId
		// checked above.
		cfcQryBudgetPeriodAbilityReqBO.setOrgIdWeb(reqBO.getSbuId());
		// Integer.parseInt throws NumberFormatException for a non-numeric year, and this method
		// does not catch it.
		cfcQryBudgetPeriodAbilityReqBO.setYear(Integer.parseInt(reqBO.getBudgetYear()));
		log.info("查询配置中心预算期间配置入参cfcQryBudgetPeriodAbilityReqBO："+ JSON.toJSONString(cfcQryBudgetPeriodAbilityReqBO));
		CfcQryBudgetPeriodAbilityRspBO cfcQryBudgetPeriodAbilityRspBO = cfcQryBudgetPeriodAbilityService.qryBudgetPeriod(cfcQryBudgetPeriodAbilityReqBO);
		log.info("查询配置中心预算期间配置出参cfcQryBudgetPeriodAbilityRspBO："+ JSON.toJSONString(cfcQryBudgetPeriodAbilityRspBO));
		// From here on, failures throw instead of returning a response, so the caller sees an
		// exception rather than a response code.
		if(!"0000".equals(cfcQryBudgetPeriodAbilityRspBO.getRespCode())){
			throw new FscBusinessException("8888","查询配置中心预算期间配置出错："+cfcQryBudgetPeriodAbilityRspBO.getRespDesc());
		}
		if (cfcQryBudgetPeriodAbilityRspBO.getCfcBudgetPeriodBO() == null){
			throw new FscBusinessException("8888","当前二级机构没有预算期间配置");
		}
		if(cfcQryBudgetPeriodAbilityRspBO.getCfcBudgetPeriodBO().getBudgetPeriodSum()==null){
			throw new FscBusinessException("8888","查询配置中心预算期间总数为空");
		}
		if(!"0000".equals(cfcQryBudgetPeriodAbilityRspBO.getRespCode())){
			throw new FscBusinessException("8888","查询配置中心预算期间配置出错："+cfcQryBudgetPeriodAbilityRspBO.getRespDesc());
		}
		//校验预算期间
		if (cfcQryBudgetPeriodAbilityRspBO.getCfcBudgetPeriodBO() == null){
			throw new FscBusinessException("8888","配置中心预算期间配置为空");
		}
		if(cfcQryBudgetPeriodAbilityRspBO.getCfcBudgetPeriodBO().getBudgetPeriodSum()==null){
			throw new FscBusinessException("8888","配置中心预算期间总数为空");
		}
		if(cfcQryBudgetPeriodAbilityRspBO.getCfcBudgetPeriodBO().getBudgetPeriodSum()==null){
			throw new FscBusinessException("8888","配置中心预算期间总数为空");
		}
		List<BudgetPeriodDetailBO> budgetPeriodDetailBOList = cfcQryBudgetPeriodAbilityRspBO.getCfcBudgetPeriodBO().getBudgetPeriodDetailBOList();
		if(CollectionUtils.isEmpty(budgetPeriodDetailBOList)){
			throw new FscBusinessException("8888","配置中心预算期间数量为空");
		}
		//期间总数需与期间明细数量一致
		if(cfcQryBudgetPeriodAbilityRspBO.getCfcBudgetPeriodBO().getBudgetPeriodSum().intValue()!=budgetPeriodDetailBOList.size()){
			throw new FscBusinessException("8888","配置中心数据错误，期间总数和配置的期间数量不等");
		}
		// Created per call and used only inside this method.
		SimpleDateFormat getYearFormat=new SimpleDateFormat("yyyy");
		//校验period数据
		for(BudgetPeriodDetailBO each:budgetPeriodDetailBOList){
			if(each.getPeriodStartDate()==null){
				throw new FscBusinessException("8888","配置中心预算期间开始时间为空");
			}
			if(each.getPeriodEndDate()==null){
				throw new FscBusinessException("8888","配置中心预算期间结束时间为空");
			}
			// Compares strings: the request year against the four-digit year of each period's
			// start and end date. Every period must therefore lie inside the requested year, and
			// one that crosses the year end is rejected.
			if(!reqBO.getBudgetYear().equals(getYearFormat.format(each.getPeriodStartDate()))){
				throw new FscBusinessException("8888","配置中心预算期间开始时间和年份不匹配");
			}
			if(!reqBO.getBudgetYear().equals(getYearFormat.format(each.getPeriodEndDate()))){
				throw new FscBusinessException("8888","配置中心预算期间结束时间和年份不匹配");
			}
			// The name is required because it becomes the text of the period column in each row.
			if(StringUtils.isEmpty(each.getPeriodName())){
				throw new FscBusinessException("8888","配置中心预算期间名称为空");
			}
		}
		List<FscBudgetTemplateExportBO> data=new ArrayList<>();
		//*****************************查询已经导入的构建列表***********************************************************
        FscBudgetDetailPO fscBudgetDetailPO=new FscBudgetDetailPO();
        fscBudgetDetailPO.setBudgetYear(reqBO.getBudgetYear());
        // The query PO carries only the budget year, so every detail record of that year is
        // matched.
        List<FscBudgetDetailPO> detailPOList = fscBudgetDetailMapper.getList(fscBudgetDetailPO);
		List<Long> budgetDepartmentIds=new ArrayList<>();
		if(!CollectionUtils.isEmpty(detailPOList)){
			// One id per detail record, so a department with several records appears several
			// times. The list is passed on as it is.
			budgetDepartmentIds = detailPOList.stream().map(FscBudgetDetailPO::getBudgetDepartmentId).collect(Collectors.toList());
		}
		//**********************************查询用户对应的预算部门******************************************************
		UmcQryBudgetDeptPageListAbilityReqBO umcQryBudgetDeptPageListAbilityReqBO=new UmcQryBudgetDeptPageListAbilityReqBO();
		//用户对应的预算公司集合
		umcQryBudgetDeptPageListAbilityReqBO.setOrgIds(reqBO.getOrgIds());
		//构建查询条件
		umcQryBudgetDeptPageListAbilityReqBO.setOrgPath(reqBO.getOrgPath());
		//当前账号所属机构树路径集合
		umcQryBudgetDeptPageListAbilityReqBO.setOrgTreePathList(reqBO.getOrgTreePathList());
		// Department ids taken from existing detail records are sent as orgIdList, together with
		// the caller's org scope fields set above.
		umcQryBudgetDeptPageListAbilityReqBO.setOrgIdList(budgetDepartmentIds);
		umcQryBudgetDeptPageListAbilityReqBO.setBudgetSbuId(reqBO.getOrgId());
		//设置一次性查询全部
		umcQryBudgetDeptPageListAbilityReqBO.setPageNo(1);
		// Only page 1 with size 5000 is requested and no further pages are fetched, so the
		// template holds at most what that one page returns.
		umcQryBudgetDeptPageListAbilityReqBO.setPageSize(5000);
		log.info("查询会员需要创建预算的部门信息入参umcQryBudgetDeptPageListAbilityReqBO："+JSON.toJSONString(umcQryBudgetDeptPageListAbilityReqBO));
		UmcQryBudgetDeptPageListAbilityRspBO umcQryBudgetDeptPageListAbilityRspBO = umcQryBudgetDeptPageListAbilityService.qryBudgetDeptPageList(umcQryBudgetDeptPageListAbilityReqBO);
		log.info("查询会员需要创建预算的部门信息出参umcQryBudgetDeptPageListAbilityRspBO："+JSON.toJSONString(umcQryBudgetDeptPageListAbilityRspBO));
		if(!"0000".equals(umcQryBudgetDeptPageListAbilityRspBO.getRespCode())){
			throw new FscBusinessException("8888","查询会员需要创建预算的部门信息出错："+umcQryBudgetDeptPageListAbilityRspBO.getRespDesc());
		}
		//判断有没有需要创建预算的部门
		if(CollectionUtils.isEmpty(umcQryBudgetDeptPageListAbilityRspBO.getRows())){
			rspBO.setRespCode("8888");
			rspBO.setRespDesc("暂无需要创建预算的部门");
			return rspBO;
		}

		//******************************************************配置BO数据开始*****************************************************************
		for(UmcEnterpriseOrgBO each:umcQryBudgetDeptPageListAbilityRspBO.getRows()){
			for(BudgetPeriodDetailBO space:cfcQryBudgetPeriodAbilityRspBO.getCfcBudgetPeriodBO().getBudgetPeriodDetailBOList()){
				FscBudgetTemplateExportBO temp=new FscBudgetTemplateExportBO();
				temp.setBudgetYear(reqBO.getBudgetYear());
				// The company name comes from the response's sbuName, not from each department
				// row, so all rows share it.
				temp.setBudgetOrgName(umcQryBudgetDeptPageListAbilityRspBO.getSbuName());
				temp.setBudgetDepartmentId(each.getOrgId());
				temp.setBudgetDepartmentName(each.getOrgName());
				temp.setSpaceName(space.getPeriodName());
				// The period id and department id end up in the two id columns that the template
				// notes tell users not to change.
				temp.setSpaceId(space.getPeriodId());
				data.add(temp);
			}
		}
		//数据BO************************************************提供excel生成BO集合完毕 开始生成excel模板***********************************************
		String url = dealImportTempToXmls(selfRunImportBos, data);
		//直接返回url
		rspBO.setUrl(url);
		rspBO.setRespCode("0000");
		rspBO.setRespDesc("成功");
		return rspBO;
	}

	/**
	 * Writes one sheet per import BO. Row 0 holds the usage notes merged across columns 0 to 6,
	 * row 1 holds the headers, and each data BO fills one row from row 2 on. The bytes are then
	 * uploaded and the upload result is returned.
	 */
	public  String dealImportTempToXmls(List<FscExcelImportBO> importBOs,List<FscBudgetTemplateExportBO> data) {
		log.info("导入数据："+JSONObject.toJSONString(importBOs));
		String fileUrl = "";
		// The note style and fonts are created once per workbook and reused across sheets.
		XSSFWorkbook workbook=new XSSFWorkbook();
		XSSFCellStyle headlineStyle = workbook.createCellStyle();
		XSSFFont headFontStyle=workbook.createFont();
		headlineStyle.setFont(headFontStyle);
		XSSFFont commonFontStyle=workbook.createFont();
		XSSFCellStyle titleStyle=workbook.createCellStyle();
		XSSFFont  titleFontStyle=workbook.createFont();
		//多个sheet页
		for(int i=0;i<importBOs.size();i++){
			// The sheet name comes from the BO, which is the template title set in
			// budgetTemplateExport.
			XSSFSheet sheet = workbook.createSheet(importBOs.get(i).getSheet());
			// 设置列宽
			sheet.setColumnWidth(0,5000);
			sheet.setColumnWidth(1,5000);
			sheet.setColumnWidth(2,5000);
			sheet.setColumnWidth(3,10000);
			sheet.setColumnWidth(4,10000);
			sheet.setColumnWidth(5,6500);
			sheet.setColumnWidth(6,6500);
			//设置行，参数是从0开始
			XSSFRow skuDetailsRow= sheet.createRow(0);
			//设置行高
			skuDetailsRow.setHeightInPoints(130);
			//创建单元格内容
			XSSFCell cell = skuDetailsRow.createCell(0);
			//自动换行
			headlineStyle.setWrapText(true);
			//文字垂直居中
			headlineStyle.setVerticalAlignment(VerticalAlignment.CENTER);
			//之前已经设置过headlineStyle，这里直接设置即可，无需要重新创建
			cell.setCellStyle(headlineStyle);
			//合并第一行的第0至6列
			sheet.addMergedRegion(new CellRangeAddress(0, 0, 0, 6));
			//设置值
			cell.setCellValue("模板使用注意事项：\n" +
					"1）数据录入注意事项，以防无法正确导入：\n" +
					"           （1）预算年度，用户点击模板下载时，选择的预算年度值，系统自动带出；\n" +
					"           （2）预算期间，组织机构在指定的预算年度所设置的预算期间信息，系统自动带出；\n" +
					"           （3）预算公司，公司必须已在商城系统中维护，并且公司名称需要和营业执照上的名称保持一致，注意中英文符号；\n" +
					"           （4）预算部门，部门必须已在商城系统中维护，如果是变更名称，需要待商城更新后，再录入预算信息；\n" +
					"           （5）部门期间预算额度：必填项，录入大于等于0的数值，不要使用科学计数法、不含千分号，最多保留两位小数。\n" +
					"           （6）预算部门id，系统自动带出预算部门对应的id编码，请不要修改或删除；\n" +
					"           （7）预算部门期间id，系统自动带出预算部门期间对应的id编码，请不要修改或删除；");
			// 第二行 数据
			skuDetailsRow = sheet.createRow (1);
			// A new style is created for each header cell so that the column-4 override below
			// affects only that cell. The bold font in titleFontStyle is shared by the other
			// header cells.
			for (int j = 0; j < importBOs.get(i).getTitle().size(); j++) {
				//每次都要重新定义，否则格式就是一个格式
				titleStyle=workbook.createCellStyle();
				//微软雅黑字体
				titleFontStyle.setFontName("微软雅黑");
				//字体加粗
				titleFontStyle.setBold(true);
				//样式添加字体
				titleStyle.setFont(titleFontStyle);
				//居中
				titleStyle.setVerticalAlignment(VerticalAlignment.CENTER);
				titleStyle.setAlignment(HorizontalAlignment.CENTER);
				//自动换行
				titleStyle.setWrapText(true);
				//默认锁定
				titleStyle.setLocked(true);
				//设置边框
				titleStyle.setBorderTop(BorderStyle.THIN);
				titleStyle.setBorderBottom(BorderStyle.THIN);
				titleStyle.setBorderLeft(BorderStyle.THIN);
				titleStyle.setBorderRight(BorderStyle.THIN);
				//必须得这样设置背景，只设置前台颜色是不好使的

				titleStyle.setFillPattern(FillPatternType.SOLID_FOREGROUND);
				titleStyle.setFillForegroundColor(new XSSFColor(new java.awt.Color(255,207,102)));
				//对于入参表头颜色 设置高亮
                if (j==4) {
                    // Column 4, the amount, gets a white fill and its own dark red bold font,
                    // marking the one column that users fill in.
                    titleStyle.setFillForegroundColor(new XSSFColor(new java.awt.Color(255, 255, 255)));
					XSSFFont inStyle=workbook.createFont();
					inStyle.setColor(new XSSFColor(new java.awt.Color(187, 41, 41)));
					inStyle.setFontName("微软雅黑");
					//字体加粗
					inStyle.setBold(true);
					titleStyle.setFont(inStyle);
                }
				cell = skuDetailsRow.createCell(j);//创建单元格
				cell.setCellStyle(titleStyle);//样式添加
				cell.setCellValue(importBOs.get(i).getTitle().get(j));
			}
			// 生成一个样式 默认
			DataFormat format = workbook.createDataFormat();
			// Three data styles follow: commonStyle for the four descriptive columns, mathStyle
			// for the empty amount cell and mathStyle2 for the two id columns. All three use the
			// text format "@", so Excel keeps their contents as text.
			XSSFCellStyle mathStyle = workbook.createCellStyle();
			//微软雅黑字体
			commonFontStyle=workbook.createFont();
			commonFontStyle.setFontName("微软雅黑");
			mathStyle.setFont(commonFontStyle);
			//默认锁定
			mathStyle.setLocked(true);
			mathStyle.setBorderTop(BorderStyle.THIN);
			mathStyle.setBorderBottom(BorderStyle.THIN);
			mathStyle.setBorderLeft(BorderStyle.THIN);
			mathStyle.setBorderRight(BorderStyle.THIN);
			mathStyle.setVerticalAlignment(VerticalAlignment.CENTER);
			mathStyle.setAlignment(HorizontalAlignment.CENTER);
			mathStyle.setFillForegroundColor(new XSSFColor(new java.awt.Color(255,207,102)));
			mathStyle.setDataFormat(format.getFormat("@"));
			XSSFCellStyle mathStyle2 = workbook.createCellStyle();
			//微软雅黑字体
			commonFontStyle=workbook.createFont();
			commonFontStyle.setFontName("微软雅黑");
			mathStyle2.setFont(commonFontStyle);
			//默认锁定
			mathStyle2.setLocked(true);
			mathStyle2.setBorderTop(BorderStyle.THIN);
			mathStyle2.setBorderBottom(BorderStyle.THIN);
			mathStyle2.setBorderLeft(BorderStyle.THIN);
			mathStyle2.setBorderRight(BorderStyle.THIN);
			mathStyle2.setVerticalAlignment(VerticalAlignment.CENTER);
			mathStyle2.setAlignment(HorizontalAlignment.CENTER);
			mathStyle2.setFillForegroundColor(new XSSFColor(new java.awt.Color(255,255,255)));
			mathStyle2.setDataFormat(format.getFormat("@"));
			XSSFCellStyle commonStyle =workbook.createCellStyle();
			//微软雅黑字体
			commonFontStyle=workbook.createFont();
			commonFontStyle.setFontName("微软雅黑");
			commonStyle.setFont(commonFontStyle);
			//默认锁定
			commonStyle.setLocked(true);
			commonStyle.setBorderTop(BorderStyle.THIN);
			commonStyle.setBorderBottom(BorderStyle.THIN);
			commonStyle.setBorderLeft(BorderStyle.THIN);
			commonStyle.setBorderRight(BorderStyle.THIN);
			commonStyle.setVerticalAlignment(VerticalAlignment.CENTER);
			commonStyle.setAlignment(HorizontalAlignment.CENTER);
			commonStyle.setFillForegroundColor(new XSSFColor(new java.awt.Color(255,207,102)));
			commonStyle.setDataFormat(format.getFormat("@"));
			// rowIndex counts data rows. Data starts at row 2, below the notes and headers, so the
			// third datum lands in row 4.
			int rowIndex=0;
			int cellIndex=0;
			for (FscBudgetTemplateExportBO datum : data) {
				// Reset for each row so that every datum fills columns 0 to 6 in title order.
				cellIndex=0;
				skuDetailsRow = sheet.createRow (2+rowIndex++);
				cell = skuDetailsRow.createCell (cellIndex++);
				cell.setCellStyle(commonStyle);
				cell.setCellValue(datum.getBudgetYear());

				cell = skuDetailsRow.createCell (cellIndex++);
				cell.setCellStyle(commonStyle);
				cell.setCellValue(datum.getSpaceName());

				cell = skuDetailsRow.createCell (cellIndex++);
				cell.setCellStyle(commonStyle);
				cell.setCellValue(datum.getBudgetOrgName());

				cell = skuDetailsRow.createCell (cellIndex++);
				cell.setCellStyle(commonStyle);
				cell.setCellValue(datum.getBudgetDepartmentName());

				cell = skuDetailsRow.createCell (cellIndex++);
				cell.setCellStyle(mathStyle);
				// The amount cell is left empty for the user to fill in.
				cell.setCellValue("");

				cell = skuDetailsRow.createCell (cellIndex++);
				cell.setCellStyle(mathStyle2);
				// Both ids are written as strings through toString, so a null id throws
				// NullPointerException here, before the try block below.
				cell.setCellValue(datum.getBudgetDepartmentId().toString());

				cell = skuDetailsRow.createCell (cellIndex++);
				cell.setCellStyle(mathStyle2);
				cell.setCellValue(datum.getSpaceId().toString());
			}
		}
		//将内容写出并上传
		try {
			//将内容流入流文件
			ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
			// The whole workbook is built and written in memory, so its size grows with
			// departments times periods.
			workbook.write(outputStream);
			byte[] b = outputStream.toByteArray();
			//文件流不经过本地，直接上传
			fileUrl = fileUpLoad.upload("预算导入模板-" + System.currentTimeMillis(),b, ".xlsx");
			//关闭输出流
			outputStream.close();
		} catch (Exception ex) {
			// Any failure while writing or uploading is logged and rethrown as
			// FscBusinessException with code 8888, so no url is returned.
			ex.printStackTrace();
			log.error("导出Excel出现严重异常，异常信息：" + ex.getMessage());
			throw new FscBusinessException("8888","导出Excel出现异常：" + ex.getMessage());
		}
		return fileUrl;
	}


}
