/*
 * Builds an .xlsx workbook from a JSON description and opens saved files with an external viewer.
 * exportToExcel parses the JSON into ExcelData and writes a header row of column titles, then one
 * row per data item, looked up by column name. It saves the workbook under the app's external
 * Documents directory and returns the path, or null on any failure. openExcel takes such a path,
 * exposes it through a FileProvider Uri and starts a view activity.
 */
package com.pelronix.android.util;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.webkit.WebView;

import androidx.core.content.FileProvider;

import com.google.gson.internal.LinkedTreeMap;
import com.pelronix.common.util.FileUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

public class JsonToExcel {

    public static WebView webView;

    public JsonToExcel() {

    }

    public static void initial(WebView mWebView) {

        webView = mWebView;
    }

    public static String exportToExcel(String data) {

        try {
            ExcelData excelData = JsonUtil.fromJson(data, ExcelData.class);
            Workbook workbook = new XSSFWorkbook();
            Sheet sheet = workbook.createSheet();
            Row headRow = sheet.createRow(0);
            for (int j = 0; j < excelData.getColumns().size(); j++) {
                Column column = excelData.getColumns().get(j);
                // POI sets widths in units of 1/256 of a character, so a cLength of 20 gives a
                // column about 20 characters wide. A column without cLength makes the whole export
                // fail.
                sheet.setColumnWidth(j, column.getCLength() * 256);
                headRow.createCell(j).setCellValue(column.getTitle());
            }
            for (int i = 0; i < excelData.getDataList().size(); i++) {
                Row dataRow = sheet.createRow(i + 1);
                dataRow.setHeightInPoints(20f);
                Object item = excelData.getDataList().get(i);

                for (int k = 0; k < excelData.getColumns().size(); k++) {
                    Column column = excelData.getColumns().get(k);
                    Cell cell = dataRow.createCell(k);
                    // Each item is read as a Gson map. Number columns need a Double value, and
                    // other columns call toString, so a missing key or a wrong type ends the
                    // export with null.
                    if ("number".equals(column.getType())) {
                        cell.setCellValue((Double) ((LinkedTreeMap) item).get(column.getName()));
                    } else {
                        cell.setCellValue(((LinkedTreeMap) item).get(column.getName()).toString());
                    }
                }
            }
            File baseDir = CommonUtil.getMainActivity().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
            // fileName comes from the JSON, so the path is resolved canonically and checked to
            // stay inside baseDir; a name like ../x fails the check and returns null.
            String fileName = baseDir + "/" + excelData.getFileName() + ".xlsx";
            if (!isInsideDirectory(new File(String.valueOf(baseDir)), new File(fileName))) {
                return null;
            }
            File file = FileUtil.createFile(fileName);
            FileOutputStream fileOut = new FileOutputStream(file.getPath());
            try {
                workbook.write(fileOut);
                fileOut.flush();
            } finally {
                fileOut.close();
            }
            return fileName;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Compares canonical paths with a trailing separator added to the base, so a sibling such as
     * Documents2 does not pass as being inside Documents.
     */
    private static boolean isInsideDirectory(File dir, File file) throws IOException {
        String base = dir.getCanonicalPath();
        String target = file.getCanonicalPath();
        return target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
    }

    /**
     * Starts the viewer at once and also returns the intent. The read grant lets the receiving app
     * open the FileProvider Uri.
     */
    public static Intent openExcel(String path) {

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_ACTIVITY_TASK_ON_HOME);
        intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        Uri excelUri = FileProvider.getUriForFile(CommonUtil.getMainActivity(), "com.pelronix.android.fileprovider", new File(path));
        intent.setDataAndType(excelUri, "application/vnd.ms-excel");
        CommonUtil.getMainActivity().startActivity(intent);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    @Data
    @AllArgsConstructor
    public static class ExcelData {
        public String fileName;
        public List<Column> columns;
        public List<Object> dataList;
    }

    @Data
    public static class Column {
        public String name;
        public String title;
        public String type;
        public Integer width;
        public Integer cLength;

        public Column(String title, String type, Integer width) {
            this.title = title;
            this.type = type;
            this.width = width;
        }
    }
}
