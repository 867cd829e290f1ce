/*
 * Static test routines that drive a Tag instance passed in by the caller. The two search tests
 * read search conditions from named worksheets of an Excel workbook through Apache POI HSSF. They
 * fill object fields by reflection from header rows, call a Tag search method once per data row
 * and print the returned tag IDs. The four write tests build fixed records in code and call a Tag
 * setter over four rounds. Each round inserts under a fresh time-stamped identifier, and odd
 * rounds then send update data under that same identifier. The methods share no state and can be
 * called in any order.
 */
package com.zenlabex.qnes.tms2.RTC.test.module;

import com.zenlabex.qnes.tms2.RTC.api.Tag;
import com.zenlabex.qnes.tms2.RTC.data.CabinetObjectInfo;
import com.zenlabex.qnes.tms2.RTC.data.ContentObjectInfo;
import com.zenlabex.qnes.tms2.RTC.data.ObjectJanInfo;
import com.zenlabex.qnes.tms2.RTC.data.ObjectJanInfo_Key;
import com.zenlabex.qnes.tms2.RTC.data.ObjectShapeInfo;
import com.zenlabex.qnes.tms2.RTC.data.ObjectTextureInfo;
import com.zenlabex.qnes.tms2.RTC.data.StringListListHolder;
import com.zenlabex.qnes.tms2.RTC.data.TagInfo;
import com.zenlabex.qnes.tms2.RTC.data.TagLocationInfo;
import com.zenlabex.qnes.tms2.RTC.data.TagObjectInfo;
import com.zenlabex.qnes.tms2.RTC.data.TagObjectInfoSuper;
import com.zenlabex.qnes.tms2.RTC.data.TagObjectInfo_Key;
import com.zenlabex.qnes.tms2.RTC.data.TagTaskInfo;
import com.zenlabex.qnes.tms2.RTC.data.TimeVal;
import com.zenlabex.qnes.tms2.RTC.test.zipio.WriteZipFile;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;

/**
 * タグクラスの機能をテストするモジュールです。
 *
 */
public class TagTest {

	/**
	 * For each worksheet row from the fifth to the seventy-sixth, column 0 chooses the object kind
	 * and column 1 the operator. The kind's own column range fills one object, and the upper-cased
	 * names of the fields that were filled become its key list. A one-element key array and the
	 * operator go to tag.getTagIDByObjectInfoWithBM, and the IDs it fills in are printed.
	 */
	public static void getTagIDByObjectInfoWithBM(Tag tag) {		
		
		// get tag id by object information with boolean algebra.
		
		System.out.println("TEST Tag.getTagIDByObjectInfoWithBM()");
		


		// Declared outside the try so the finally block can close the stream, including after a
		// failure in the workbook or sheet lookup.
		FileInputStream fis = null;
        try {
            File excel = new File("res/TMS3TestPattern.xls");
            fis = new FileInputStream(excel);            //エクセルファイルを読み込み
            HSSFWorkbook workBook = new HSSFWorkbook(fis);         //POIファイルシステムを作成
            
            // search sheet by name
			int sheets = workBook.getNumberOfSheets();
			HSSFSheet sheet = null;
			int i;
			// The index i is declared outside the loop so that, after the loop, i equal to sheets
			// tells that no sheet name matched.
			for(i = 0; i < sheets; i++){
				String sheet_name = workBook.getSheetName(i);
				if(sheet_name.equals("getTagIDByObjectInfoWithBM")){
	                sheet = workBook.getSheetAt(i);             //シート取得
					break;
				}
			}
			// The exception jumps to the catch at the end of the method, which prints a stack
			// trace, so no rows are processed when the sheet is absent.
			if(i == sheets){
				throw new Exception();
			}
			
            // Row 1 holds field names and row 2 holds type strings, and both line up column by
            // column with the data rows read below.
            HSSFRow keyNameRow = sheet.getRow(1);		//キー名の行から取得
            HSSFRow keyTypeRow = sheet.getRow(2);		//キータイプの行から取得
            // Rows are zero-based in POI, so the printed number adds one to match the
            // spreadsheet's own numbering: index 3 prints "Excel row: 4".
            for(int row = 3; row <= 74; row++){
            	System.out.println("Excel row: " + (row + 1));
	            HSSFRow readRow = sheet.getRow(row);		//キー情報の行から取得
	            HSSFCell readCell = readRow.getCell(0);				//数値セルを取得
	            
	            // The numeric cell is truncated to int. 0 means tag, 1 means content and 2 means
	            // cabinet; any other value falls to the default case, leaving the TagObjectInfo
	            // without a member set and the key list empty.
	            int object_type = (int) readCell.getNumericCellValue();
            	
	        	readCell = readRow.getCell(1);	                       		//論理演算子セル取得
	            // AND is sent as 0 and OR as 1. Any other text ends the whole row loop, so the
	            // first such row marks the end of the test data.
	            int algebra_operator = 0;
	            if(readCell.getStringCellValue().equals("AND")){ 		// AND
	            	algebra_operator = 0;
	            }else if(readCell.getStringCellValue().equals("OR")){	// OR
	            	algebra_operator = 1;
	            }else{
	            	break;
	            }	            
            	// A new list is made for every row and gets exactly one entry, so each search call
            	// carries a single key.
            	List<TagObjectInfo_Key> tagObjectInfo_KeyList = new ArrayList<TagObjectInfo_Key>();// dynamic array
            	List<String> key_list = new ArrayList<String>();		// dynamic array
            	TagObjectInfo tagObjectInfo = new TagObjectInfo();
 
	            switch(object_type){
			        case 0 :	// tag
				        TagObjectInfoSuper tagObjectInfoSuper = new TagObjectInfoSuper();
       			        // Tag rows use columns 3 to 5 only, and these columns have none of the
       			        // blank-cell skips of the other cases, so each of these cells must exist.
       			        for(int i_col = 3; i_col <= 5; i_col++){
	    	                readCell = readRow.getCell(i_col);
			    	        String keyName = keyNameRow.getCell(i_col).getStringCellValue();	//キーの名前
		    	        	// getField resolves only public fields, so each header name must match
		    	        	// a public field of the object exactly. Otherwise NoSuchFieldException
		    	        	// reaches the outer catch and stops all remaining rows.
		    	        	Field field = tagObjectInfoSuper.getClass().getField(keyName);	//フィールドオブジェクト取得
			    	        String keyType = keyTypeRow.getCell(i_col).getStringCellValue();	//キーのタイプ取得
					        // The header type string decides how the cell is read: "varchar(n)" as
					        // text and "int" as a number truncated toward zero, so 3.9 is stored
					        // as 3.
					        if(keyType.equals("varchar(n)")){
						        String value = readCell.getStringCellValue();
				                field.set(tagObjectInfoSuper, value);
	 				            System.out.print("value: " + value);
			                }else if(keyType.equals("int")){
				                int value = (int) readCell.getNumericCellValue();
			                    field.set(tagObjectInfoSuper, value);
	 				            System.out.print("value: " + value);
 			                }else{
 			                	// An unrecognised type string leaves the field unset and keeps the
 			                	// name out of the key list.
 			                	continue;
 			                }
					    	// A field header such as "name" is listed as "NAME".
					    	keyName = keyName.toUpperCase();	//表記をサーバのものに合わせる
					    	key_list.add(keyName); 				// key list 
				    	    System.out.println(" key: " + keyName);
			            }
 	                    // The filled object is wrapped in the TagObjectInfo that travels with the
 	                    // key list.
 	                    tagObjectInfo.m_tagObjectInfo(tagObjectInfoSuper);
				        break;
				    case 1 :	// content
			       	    ContentObjectInfo contentObjectInfo = new ContentObjectInfo();
       			        // Content rows use columns 7 to 20. Cells that are absent, blank or hold
       			        // an empty string are skipped before any lookup, so their fields keep
       			        // default values and stay out of the key list.
       			        for(int i_col = 7; i_col <= 20; i_col++){
				            readCell = readRow.getCell(i_col);
		    	            if(readCell == null){
		    	            	continue;
		    	            }
		    	            if(readCell.getCellType() == HSSFCell.CELL_TYPE_BLANK){
		    	            	continue;
		    	            }
		    	            if(readCell.getCellType() == HSSFCell.CELL_TYPE_STRING){
		    	            	if(readCell.getStringCellValue().equals("")){
			    	            	continue;
		    	            	}
		    	            }
			    	        String keyName = keyNameRow.getCell(i_col).getStringCellValue();	//キーの名前
		    	        	Field field = contentObjectInfo.getClass().getField(keyName);	//フィールドオブジェクト取得
			    	        String keyType = keyTypeRow.getCell(i_col).getStringCellValue();	//キーのタイプ取得
 					        if(keyType.equals("varchar(n)")){
						        String value = readCell.getStringCellValue();
				                field.set(contentObjectInfo, value);
	 				            System.out.print("value: " + value);
			                }else if(keyType.equals("int")){
				                int value = (int) readCell.getNumericCellValue();
			                    field.set(contentObjectInfo, value);
	 				            System.out.print("value: " + value);
			                }else if(keyType.equals("double")){
				                double value = readCell.getNumericCellValue();
			                    field.set(contentObjectInfo, value);
	 				            System.out.print("value: " + value);
			                }else if(keyType.equals("datetime")){
				                // Datetime cells are read as a Date and stored as a TimeVal built
				                // from its epoch milliseconds.
				                Date value = readCell.getDateCellValue();		//日付として読み込み
			                    field.set(contentObjectInfo, new TimeVal(value.getTime()));
	 				            System.out.print("value: " + value);
			                }else{
			                	continue;
			                }
					    	// Only the header "cabinetid" is renamed; any other header, such as
					    	// "width", is simply upper-cased to "WIDTH".
					    	if(keyName.equals("cabinetid")){		//cabinet_idのみ表記を変える
					    		keyName = "CABINET_ID";
					    	}else{
						    	keyName = keyName.toUpperCase();	//表記をサーバのものに合わせる
					    	}				    	
					    	key_list.add(keyName); 					// key list										
				    	    System.out.println(" key: " + keyName);
			            }
 		                tagObjectInfo.m_contentObjectInfo(contentObjectInfo);
				        break;
				    case 2 :	// cabinet
				    	CabinetObjectInfo cabinetObjectInfo = new CabinetObjectInfo();
       			        // Cabinet rows use columns 22 to 37, with the same skipping of absent,
       			        // blank and empty-string cells as the content case.
       			        for(int i_col = 22; i_col <= 37; i_col++){
				            readCell = readRow.getCell(i_col);
		    	            if(readCell == null){
		    	            	continue;
		    	            }
		    	            if(readCell.getCellType() == HSSFCell.CELL_TYPE_BLANK){
		    	            	continue;
		    	            }
		    	            if(readCell.getCellType() == HSSFCell.CELL_TYPE_STRING){
		    	            	if(readCell.getStringCellValue().equals("")){
			    	            	continue;
		    	            	}
		    	            }
			    	        String keyName = keyNameRow.getCell(i_col).getStringCellValue();	//キーの名前
		    	        	Field field = cabinetObjectInfo.getClass().getField(keyName);	//フィールドオブジェクト取得
			    	        String keyType = keyTypeRow.getCell(i_col).getStringCellValue();	//キーのタイプ取得
 					        if(keyType.equals("varchar(n)")){
						        String value = readCell.getStringCellValue();
				                field.set(cabinetObjectInfo, value);
	 				            System.out.print("value: " + value);
			                }else if(keyType.equals("int")){
				                int value = (int) readCell.getNumericCellValue();
			                    field.set(cabinetObjectInfo, value);
	 				            System.out.print("value: " + value);
			                }else if(keyType.equals("double")){
				                double value = readCell.getNumericCellValue();
			                    field.set(cabinetObjectInfo, value);
	 				            System.out.print("value: " + value);
			                }else if(keyType.equals("datetime")){
				                Date value = readCell.getDateCellValue();
			                    field.set(cabinetObjectInfo, new TimeVal(value.getTime()));
	 				            System.out.print("value: " + value);
			                }else{
			                	continue;
			                }
				            // The header "additionalinfo" is sent as "ADD_INFO"; every other
				            // header is only upper-cased.
				            if(keyName.equals("additionalinfo")){
				            	keyName = "ADD_INFO";			//cabinet tableではadd_infoなのでそれに合わせる
				            }else{
				            	keyName = keyName.toUpperCase();	//表記をサーバのものに合わせる
				            }
			                
					    	key_list.add(keyName); 					// key list					    	
				    	    System.out.println(" key: " + keyName);
			            }
	                    tagObjectInfo.m_cabinetObjectInfo(cabinetObjectInfo);
			            break;
				    default:
				    	break;
	            }
			    
			    // The key names list which fields were filled from this row, in column order,
			    // alongside the object that holds their values.
			    TagObjectInfo_Key tagObjectInfo_Key = new TagObjectInfo_Key(tagObjectInfo, key_list.toArray(new String[0]));
			    tagObjectInfo_KeyList.add(tagObjectInfo_Key);
			    // The list holds one entry here, so this always yields a one-element array.
			    TagObjectInfo_Key[] tagObjectInfo_Key_array = tagObjectInfo_KeyList.toArray(new TagObjectInfo_Key[0]);
			    
			    // search
			    StringListListHolder tagids = new StringListListHolder();
			    // A negative result is printed as a status code. Otherwise tagids.value is an
			    // array of string arrays, and every ID in every inner array is printed in order.
			    int ret = tag.getTagIDByObjectInfoWithBM(tagObjectInfo_Key_array, algebra_operator, tagids);
				if(ret < 0){
					System.out.println("ステータス情報 ret: " + ret);
				}else{
					
					// output tag ids
					for(int i_info = 0; i_info < tagids.value.length; i_info++){
						String[] tagid_array = tagids.value[i_info];
						for(String tagid : tagid_array){
		        			System.out.println(tagid);
						}
					}
				}
            } // end for row
		} catch(Exception e) {			//エラー時
			// Reflection, cell-type and sheet-lookup failures all land here, so one bad row ends
			// processing of every later row.
			e.printStackTrace();
		} finally {						//終了処理
			// fis is still null when opening the file failed, so there is nothing to close then.
			if(fis != null){
				try {
					fis.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}

		}	
	}



	/**
	 * Same row-driven search as the method above, but for one object type. Each data row's columns
	 * 3 to 20 fill an ObjectJanInfo by reflection, and its upper-cased field names form the keys
	 * for tag.getTagIDByObjectJanInfoWithBM.
	 */
	public static void getTagIDByObjectJanInfoWithBM(Tag tag) {		
		
		// get tag id by object janinformation with boolean algebra.
		
		System.out.println("TEST Tag.getTagIDByObjectJanInfoWithBM()");
		


		FileInputStream fis = null;
        try {
            File excel = new File("res/TMS3TestPattern.xls");
            fis = new FileInputStream(excel);            //エクセルファイルを読み込み
            HSSFWorkbook workBook = new HSSFWorkbook(fis);         //POIファイルシステムを作成
            // Unlike the method above, the sheet is looked up by name in one call, with no
            // separate check for whether it was found.
            HSSFSheet sheet = workBook.getSheet("getTagIDByObjectJanInfoWithBM");             //シート取得

            HSSFRow keyNameRow = sheet.getRow(1);		//キー名の行から取得
            HSSFRow keyTypeRow = sheet.getRow(2);		//キータイプの行から取得
            for(int row = 3; row <= 74; row++){
            	System.out.println("Excel row: " + (row + 1));
	            HSSFRow readRow = sheet.getRow(row);		//キー情報の行から取得
	            
	        	// Column 0 is not read here because every row uses the same object type. Column 1
	        	// gives the operator, coded as in the method above.
	        	HSSFCell readCell = readRow.getCell(1);	                       		//論理演算子セル取得
	            int algebra_operator = 0;
	            if(readCell.getStringCellValue().equals("AND")){ 		// AND
	            	algebra_operator = 0;
	            }else if(readCell.getStringCellValue().equals("OR")){	// OR
	            	algebra_operator = 1;
	            }else{
	            	break;
	            }
            	ObjectJanInfo objectJanInfo = new ObjectJanInfo();
            	List<String> keys = new ArrayList<String>();
            	
   			    // Absent, blank and empty-string cells are skipped, so only filled fields are set
   			    // and listed as keys.
   			    for(int i_col = 3; i_col <= 20; i_col++){
			        readCell = readRow.getCell(i_col);
      	            if(readCell == null){
    	            	continue;
    	            }
    	            if(readCell.getCellType() == HSSFCell.CELL_TYPE_BLANK){
    	            	continue;
    	            }
    	            if(readCell.getCellType() == HSSFCell.CELL_TYPE_STRING){
    	            	if(readCell.getStringCellValue().equals("")){
	    	            	continue;
    	            	}
    	            }
			        String keyName = keyNameRow.getCell(i_col).getStringCellValue();	//キーの名前
		        
    	        	// The header name must match a public field of ObjectJanInfo exactly, or the
    	        	// exception stops all remaining rows.
    	        	Field field = objectJanInfo.getClass().getField(keyName);	//フィールドオブジェクト取得
		        
		            String keyType = keyTypeRow.getCell(i_col).getStringCellValue();	//キーのタイプ取得
				    if(keyType.equals("varchar(n)")){
					    String value = readCell.getStringCellValue();
		                field.set(objectJanInfo, value);
	 		            System.out.print("value: " + value);
	                }else if(keyType.equals("int")){
		                int value = (int) readCell.getNumericCellValue();
	                    field.set(objectJanInfo, value);
	 		            System.out.print("value: " + value);
	                }else if(keyType.equals("double")){
		                double value = readCell.getNumericCellValue();
	                    field.set(objectJanInfo, value);
	 		            System.out.print("value: " + value);
	                }else if(keyType.equals("datetime")){
		                Date value = readCell.getDateCellValue();		//日付として読み込み
	                    field.set(objectJanInfo, new TimeVal(value.getTime()));
	 		            System.out.print("value: " + value);
	                }else{
	                	continue;
	                }
			    	// Every header is only upper-cased here, with no renames: "price" becomes
			    	// "PRICE".
			    	keyName = keyName.toUpperCase();	//表記をサーバのものに合わせる
			    	keys.add(keyName); 					// key list						    	
	    	        System.out.println(" key: " + keyName);
	            }

			    ObjectJanInfo_Key objectJanInfo_Key = new ObjectJanInfo_Key(objectJanInfo, keys.toArray(new String[0]));
			    // Each row is searched on its own with a single key object.
			    ObjectJanInfo_Key[] objectJanInfo_Key_array = { objectJanInfo_Key };
			    
			    // search
			    StringListListHolder tagids = new StringListListHolder();
			    int ret = tag.getTagIDByObjectJanInfoWithBM(objectJanInfo_Key_array, algebra_operator, tagids);
			    // On success each ID is printed with a success label. On failure the negative
			    // status code is printed, and the loop goes on to the next row.
			    if(ret >= 0){					// tagid検索成功
					for(int i = 0; i < tagids.value.length; i++){
						String[] tagid_array = tagids.value[i];
						for(String tagid : tagid_array){
							System.out.println("検索成功 tagid: " + tagid);
						}
					}
				}else{						// tagid検索失敗
					System.out.println ("検索失敗 ステータスコード: " + ret);
				}
            } // end for row
		} catch(Exception e) {			//エラー時
			e.printStackTrace();
		} finally {						//終了処理
			if(fis != null){
				try {
					fis.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}

		}	
	}	









	/**
	 * Builds three insert records and three update records, one each for a tag, a content and a
	 * cabinet object. It then runs four rounds: each round gives the insert records fresh IDs and
	 * sends them, and rounds 1 and 3 then send the update records under those same IDs.
	 */
	public static void setTagInfo(Tag tag) {
		System.out.println("TEST Tag.setTagInfo() [insert]");
		// location, task info
		TagLocationInfo t_loc = new TagLocationInfo();
		t_loc.coordinateX = 100.1;
		t_loc.coordinateY = 100.2;
		t_loc.coordinateZ = 100.3;
		t_loc.orientP = 200.1;
		t_loc.orientR = 200.2;
		t_loc.orientY = 200.3;
		t_loc.velocityX = 300.1;
		t_loc.velocityY = 300.2;
		t_loc.velocityZ = 300.3;
		t_loc.additionalInfo = "addinfo";
		// The time is the current epoch milliseconds wrapped in a TimeVal.
		t_loc.time = new TimeVal(new Date().getTime());
		TagTaskInfo t_task = new TagTaskInfo();
		t_task.task = "taskInfo";
		
		TagObjectInfoSuper t_object_ins;
		TagObjectInfoSuper t_object_upd;
		ContentObjectInfo c_object_ins;
		ContentObjectInfo c_object_upd;
		CabinetObjectInfo b_object_ins;
		CabinetObjectInfo b_object_upd;
		
		// insert: tag
		t_object_ins = new TagObjectInfoSuper();
		t_object_ins.name = "ins_name";
		t_object_ins.color = 100;
		t_object_ins.size = "ins_size";
		
		// update: tag
		t_object_upd = new TagObjectInfoSuper();
		t_object_upd.name = "upd_name";
		t_object_upd.color = 200;
		t_object_upd.size = "upd_size";
		
		// insert: content
		c_object_ins = new ContentObjectInfo();
		c_object_ins.name = "ins_content_name";
    	c_object_ins.color = 101;
    	c_object_ins.size = "ins_content_size";
    	c_object_ins.type = 23;
    	c_object_ins.manufacturer = "ins_content_manufacturer";
    	c_object_ins.registration = new TimeVal(new Date().getTime());
    	c_object_ins.comment = "ins_content_comment";
    	c_object_ins.width = 100.1;
    	c_object_ins.depth = 100.2;
    	c_object_ins.height = 100.3;
    	c_object_ins.history = new TimeVal(new Date().getTime());
    	c_object_ins.status = 100;
    	c_object_ins.schedule = "ins_content_schedule";
    	
    	// update: content
		c_object_upd = new ContentObjectInfo();
    	c_object_upd.name = "upd_content_name";
    	c_object_upd.color = 201;
    	c_object_upd.size = "upd_content_size";
    	c_object_upd.type = 23;
    	c_object_upd.manufacturer = "upd_content_manufacturer";
    	c_object_upd.registration = new TimeVal(new Date().getTime());
    	c_object_upd.comment = "upd_content_comment";
    	c_object_upd.width = 200.1;
    	c_object_upd.depth = 200.2;
    	c_object_upd.height = 200.3;
    	c_object_upd.history = new TimeVal(new Date().getTime());
    	c_object_upd.status = 200;
    	c_object_upd.schedule = "upd_content_schedule";

    	// insert: cabinet
		b_object_ins = new CabinetObjectInfo();
		b_object_ins.name = "ins_cabinet_name";
    	b_object_ins.color = 300;
    	b_object_ins.size = "ins_cabinet_size";
    	b_object_ins.type = 15;
    	b_object_ins.manufacturer = "ins_cabinet_manufacturer";
    	b_object_ins.registration = new TimeVal(new Date().getTime());
    	b_object_ins.additionalinfo = "ins_cabinet_additionalinfo";
    	b_object_ins.width = 300.1;
    	b_object_ins.depth = 300.2;
    	b_object_ins.height = 300.3;
    	b_object_ins.capacity = 300;
    	b_object_ins.space = 300;
    	b_object_ins.sens_start_x = 300.1;
    	b_object_ins.sens_start_y = 300.2;
    	b_object_ins.sens_start_z = 300.3;
    	b_object_ins.sens_width = 300.4;

    	// update: cabinet
		b_object_upd = new CabinetObjectInfo();
		b_object_upd.name = "upd_cabinet_name";
    	b_object_upd.color = 400;
    	b_object_upd.size = "upd_cabinet_size";
    	b_object_upd.type = 15;
    	b_object_upd.manufacturer = "upd_cabinet_manufacturer";
    	b_object_upd.registration = new TimeVal(new Date().getTime());
    	b_object_upd.additionalinfo = "upd_cabinet_additionalinfo";
    	b_object_upd.width = 400.1;
    	b_object_upd.depth = 400.2;
    	b_object_upd.height = 400.3;
    	b_object_upd.capacity = 400;
    	b_object_upd.space = 400;
    	b_object_upd.sens_start_x = 400.1;
    	b_object_upd.sens_start_y = 400.2;
    	b_object_upd.sens_start_z = 400.3;
    	b_object_upd.sens_width = 400.4;            
		
        // insert
		TagInfo[] infos_ins = new TagInfo[3];
		
		// The variable is reused, but each record gets its own new TagObjectInfo, so setting one
		// kind of member never affects the other records.
		TagObjectInfo objinfo;
		
		// tag info
		objinfo = new TagObjectInfo();
		objinfo.m_tagObjectInfo(t_object_ins);
		infos_ins[0] = new TagInfo();
		// All six records share this one location object and the one task object, so a change to
		// either shows up in every record.
		infos_ins[0].loc = t_loc;					// location info
		infos_ins[0].task = t_task;					// task info
		infos_ins[0].obj = objinfo;					// object info
		
		// content info
		objinfo = new TagObjectInfo();
		objinfo.m_contentObjectInfo(c_object_ins);
		infos_ins[1] = new TagInfo();
		infos_ins[1].loc = t_loc;					// location info
		infos_ins[1].task = t_task;					// task info
		infos_ins[1].obj = objinfo;					// object info
		
		// cabinet info
		objinfo = new TagObjectInfo();
		objinfo.m_cabinetObjectInfo(b_object_ins);
		infos_ins[2] = new TagInfo();
		infos_ins[2].loc = t_loc;					// location info
		infos_ins[2].task = t_task;					// task info
		infos_ins[2].obj = objinfo;					// object info
       

		// update
		TagInfo[] infos_upd = new TagInfo[3];

		// tag info
		objinfo = new TagObjectInfo();
		objinfo.m_tagObjectInfo(t_object_upd);
		infos_upd[0] = new TagInfo();
		infos_upd[0].loc = t_loc;					// location info
		infos_upd[0].task = t_task;					// task info
		infos_upd[0].obj = objinfo;					// object info
		
		// content info
		objinfo = new TagObjectInfo();
		objinfo.m_contentObjectInfo(c_object_upd);
		infos_upd[1] = new TagInfo();
		infos_upd[1].loc = t_loc;					// location info
		infos_upd[1].task = t_task;					// task info
		infos_upd[1].obj = objinfo;					// object info
		
		// cabinet info
		objinfo = new TagObjectInfo();
		objinfo.m_cabinetObjectInfo(b_object_upd);
		infos_upd[2] = new TagInfo();
		infos_upd[2].loc = t_loc;					// location info
		infos_upd[2].task = t_task;					// task info
		infos_upd[2].obj = objinfo;					// object info
		
		int ret;
		// The pattern keeps milliseconds so that IDs made moments apart still differ.
		SimpleDateFormat tagid_format = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss.SSS");	// format for recording date to tagid
		
		for(int i = 0; i < 4; i++){
			
			// update process is done after insert process.
			String[] tagID = new String[3];
			for(int j = 0; j < 3; j++){
				// For j equal to 2 the ID is "TestTagTA2-" followed by the formatted time. The 10
				// ms pause after each ID keeps every later timestamp at least 10 ms newer, so IDs
				// are not repeated from one round to the next.
				tagID[j] = new String("TestTagTA" + j + "-" + tagid_format.format(new Date()));
				// The same three insert records are sent every round, and only their tagid
				// changes.
				infos_ins[j].tagid = tagID[j];
				try {
					Thread.sleep(10);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
			ret = tag.setTagInfo(infos_ins);	
            System.out.println("ret [INSERT]: " + ret);
            
            // Only rounds 1 and 3 take this branch, so the test makes four insert calls and two
            // update calls.
            if(i % 2 == 1){
            	for(int j = 0; j < 3; j++){
	            	// The update records reuse the IDs just inserted in this round, which the
	            	// output labels as UPDATE.
	            	infos_upd[j].tagid = tagID[j];
	    		}
            	ret = tag.setTagInfo(infos_upd);
            	System.out.println("ret [UPDATE]: " + ret);
	            
	            
            }
		}

	}
	
	/**
	 * Reuses one ObjectShapeInfo across four rounds. Each round sends it under a new time-stamped
	 * tag ID with object_id set to the round number, and odd rounds send it again under the same
	 * tag ID with a different object_id and shape bytes.
	 */
	public static void setObjectShapeInfo(Tag tag) {

		System.out.println("TEST Tag.setObjectShapeInfo() [INSERT/UPDATE]");

		ObjectShapeInfo shapesinfo = new ObjectShapeInfo();
		byte[] shape_ins = { 0x41, 0x42, 0x43, 0x44 };		// ABCD
		byte[] shape_upd = { 0x61, 0x62, 0x63, 0x64 };		// abcd
		
		int ret;
		
		// 識別用フォーマット
		SimpleDateFormat tagid_format = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss.SSS");	// ミリ秒まで指定する

		for(int i = 0; i < 4; i++){
			
			Date date = new Date();
			// The tag ID is the prefix plus the current time down to milliseconds, and it is made
			// once per round and shared by that round's calls.
			String tagID = "TestTagSH-" + tagid_format.format(date);

			shapesinfo.object_id = i;					// ID = 0, 1, 2, 3
			// Only the array reference is stored, so every insert call sends the same array
			// instance.
			shapesinfo.shape = shape_ins;				// ABCD			    
            ret = tag.setObjectShapeInfo(tagID, shapesinfo);
            System.out.println("ret [INSERT]: " + ret);
            
            // The second call in an odd round reuses the tag ID of that round's insert.
            if(i % 2 == 1){
            	shapesinfo.object_id = 4 + i;			// ID = 5, 7
            	shapesinfo.shape = shape_upd;			// abcd
            	ret = tag.setObjectShapeInfo(tagID, shapesinfo);
            	System.out.println("ret [UPDATE]: " + ret);
            }
		}
	}	
	
	
	/**
	 * Writes two image files into a zip file and reads the whole zip back into a byte array. The
	 * four rounds then send a small fixed byte array as insert data, and odd rounds send the zip
	 * bytes as update data under the same tag ID.
	 */
	public static void setObjectTextureInfo(Tag tag) {

		System.out.println("TEST Tag.setObjectTextureInfo() [INSERT/UPDATE]");
		
        // make zip file
        File[] tmp = new File[2];
        tmp[0] = new File("res/eyes0175.jpg");
        tmp[1] = new File("res/eyes0176.jpg");
        
        final File ZIP_FILE = new File("res/test1.zip");
        // A failed write is only printed, and the method goes on to read whatever file is present.
        WriteZipFile wzf = new WriteZipFile();
        wzf.setImageFiles(tmp);
        
        try{
        	wzf.write(ZIP_FILE);
        }catch(Exception e){
        	e.printStackTrace();
        }
        
        // read zip file
        byte[] images_upd;
    	// File.length returns 0 for a missing file, which gives an empty update array rather than
    	// an exception. The cast to int requires the file to be under 2 GiB.
    	long size = ZIP_FILE.length();
    	images_upd = new byte[(int)size];
    	FileInputStream input;
        try {
        	input = new FileInputStream(ZIP_FILE);
        	 int len;
        	 int off = 0;
        	 // A single read may return fewer bytes than asked for, so the loop keeps reading
        	 // until the array is full or the stream ends. If the first read of a 10000-byte file
        	 // returns 6000, off becomes 6000 and the next read asks for the last 4000.
        	 while(off < images_upd.length && (len =  input.read(images_upd, off, images_upd.length - off)) != -1){			
        	 	off += len;
        	 }	
        	 input.close();
        } catch (FileNotFoundException e) {
        	e.printStackTrace();
        } catch (IOException e) {
        	e.printStackTrace();	
        }
	
        byte[] images_ins = { 0x41, 0x42, 0x43, 0x44 };		// ABCD

        int ret;
          
        // 識別用フォーマット
		SimpleDateFormat tagid_format = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss.SSS");	// ミリ秒まで指定する

		// One texture object is reused, and its object_id and images are overwritten before every
		// call.
		ObjectTextureInfo texturesinfo = new ObjectTextureInfo();

		for(int i = 0; i < 4; i++){
			
			Date date = new Date();
			// Each round makes its tag ID once, and that round's insert call and any update call
			// share it.
			String tagID = "TestTagTE-" + tagid_format.format(date);

			texturesinfo.object_id = i;					// ID = 0, 1, 2, 3
            texturesinfo.images = images_ins;						
            ret = tag.setObjectTextureInfo(tagID, texturesinfo);
            System.out.println("ret [INSERT]: " + ret);
            
            // Rounds 1 and 3 send the zip bytes under object IDs 5 and 7 after the insert of that
            // round.
            if(i % 2 == 1){
            	texturesinfo.object_id = i + 4;			// ID = 5, 7
            	texturesinfo.images = images_upd;				
            	ret = tag.setObjectTextureInfo(tagID, texturesinfo);
            	System.out.println("ret [UPDATE]: " + ret);
            }
		}		
	}	
	
	
	
	

	/**
	 * Fills one ObjectJanInfo for inserts and another for updates. Over four rounds it inserts the
	 * first under a fresh time-stamped code each round, and in rounds 1 and 3 it then sends the
	 * second under that same code.
	 */
	public static void setObjectJanInfo(Tag tag) {
		
		System.out.println("TEST Tag.setObjectJanInfo() [INSERT/UPDATE]");
		
		// update janinfo object
		ObjectJanInfo objectJanInfo_upd = new ObjectJanInfo();
		
		objectJanInfo_upd.classification = 1;					// 分類区分
		objectJanInfo_upd.comment = "album of the year";	 	// 説明
		objectJanInfo_upd.depth = 19000.0;						// 奥行
		objectJanInfo_upd.ex_im = 0;							// 輸出、輸入のいずれか
		objectJanInfo_upd.height = 10000.0;						// 高さ
		objectJanInfo_upd.maker_kana = "トラットリア";			// メーカーカナ名称
		objectJanInfo_upd.maker_kanji = "食堂";					// メーカー漢字名称
		objectJanInfo_upd.name_kana = "ビートルズ";				// 商品カナ名称
		objectJanInfo_upd.name_kanji = "虫";					// 商品漢字名称
		objectJanInfo_upd.nation = 1;							// 原産国
		objectJanInfo_upd.price = 800000.0;						// 値段
        try {
			// The dates are parsed as yyyy/MM/dd, whatever the default locale. If either string fails
			// to parse, the catch leaves both dates unset, because both assignments come after
			// both parses.
			Date sale_start_date = new SimpleDateFormat("yyyy/MM/dd").parse("2110/01/01");
			Date term_validity = new SimpleDateFormat("yyyy/MM/dd").parse("2113/07/01");
			objectJanInfo_upd.sale_start_date = new TimeVal(sale_start_date.getTime());	// 販売開始日時
			objectJanInfo_upd.term_validity =  new TimeVal(term_validity.getTime());		// 有効期限
		} catch (Exception e) {
			
		}
		objectJanInfo_upd.type_kana = "おんがく";				// 商品カナ分類
		objectJanInfo_upd.type_kanji = "音楽";					// 商品漢字分類
		objectJanInfo_upd.unit = "2002";						// 量単位
		objectJanInfo_upd.weight = 65535.0;						// 重量
		objectJanInfo_upd.width = 255.0;						// 幅


		// insert janinfo object
		ObjectJanInfo objectJanInfo_ins = new ObjectJanInfo();
		
		objectJanInfo_ins.classification = 1;				// 分類区分
		objectJanInfo_ins.comment = "アルバム";				// 説明
		objectJanInfo_ins.depth = 19.0;						// 奥行
		objectJanInfo_ins.ex_im = 1;						// 輸出、輸入のいずれか
		objectJanInfo_ins.height = 10.0;					// 高さ
		objectJanInfo_ins.maker_kana = "torattoria";		// メーカーカナ名称
		objectJanInfo_ins.maker_kanji = "syokudou";			// メーカー漢字名称
		objectJanInfo_ins.name_kana = "beatles";			// 商品カナ名称
		objectJanInfo_ins.name_kanji = "mushi";				// 商品漢字名称
		objectJanInfo_ins.nation = 2;						// 原産国
		objectJanInfo_ins.price = 80.0;						// 値段
        // The insert record's dates are parsed the same way as the update record's above.
        try {
			Date sale_start_date = new SimpleDateFormat("yyyy/MM/dd").parse("2100/01/01");
			Date term_validity = new SimpleDateFormat("yyyy/MM/dd").parse("2103/07/01");
			objectJanInfo_ins.sale_start_date = new TimeVal(sale_start_date.getTime());	// 販売開始日時
			objectJanInfo_ins.term_validity = new TimeVal(term_validity.getTime());			// 有効期限
		} catch (Exception e) {
			
		}
		objectJanInfo_ins.type_kana = "music";				// 商品カナ分類
		objectJanInfo_ins.type_kanji = "ongaku";			// 商品漢字分類
		objectJanInfo_ins.unit = "2000";					// 量単位
		objectJanInfo_ins.weight = 65.0;					// 重量
		objectJanInfo_ins.width = 25.0;						// 幅
		
		int ret;
		// The code is "JC-" followed by twelve date-and-time digits, a dot and three millisecond
		// digits, for example "JC-" plus "yyMMddHHmmss.SSS" filled in.
		SimpleDateFormat tagid_format = new SimpleDateFormat("yyMMddHHmmss.SSS");	// format for recording date to tagid
		
		for(int i = 0; i < 4; i++){
			
			Date now = new Date();
			String jancode = "JC-" + tagid_format.format(now);
			// The code is set both on the object and as the call argument, so the two always match
			// for the insert.
			objectJanInfo_ins.jancode = jancode;		           	
            ret = tag.setObjectJanInfo(jancode, objectJanInfo_ins);
            System.out.println("ret [INSERT]: " + ret);
            
            if(i % 2 == 1){              	
            	// The update object takes the same code before the call, so the argument and the
            	// object's field agree with the record just inserted.
            	objectJanInfo_upd.jancode = jancode;
            	ret = tag.setObjectJanInfo(jancode, objectJanInfo_upd);
            	System.out.println("ret [UPDATE]: " + ret);
            }
		}
	}		
}
