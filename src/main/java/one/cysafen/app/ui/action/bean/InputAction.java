/*
 * Describes a single input prompt on top of the base Action fields. It adds a hint, a default
 * value, comma-separated choices, optional image and QR content, a timeout, init and cancel
 * actions, and a keep flag. getIdResult turns the user's answer into a one-entry JSON map keyed by
 * this action's id. Parceling appends these fields after the seven base strings. The order is
 * shared by writeToParcel, the Parcel constructor and readFromParcel. Booleans are stored as bytes
 * and nullable Integers through writeValue.
 */
package one.cysafen.app.ui.action.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InputAction extends Action implements Serializable {

    private String id;                  //返回参数标识符
    private int width;
    private String tip;                 //输入框的提示文本
    private String value;               //输入框默认初始值
    private String selectData;          //下拉列表的内容选项
    private String imageUrl;            //图片内容
    private Integer imageHeight;        //图片高
    private String imageType;           //图片类型
    private boolean imageClickCoord;    //否将点击的坐标作为结果返回
    private Integer timeout;            //入框的超时时间
    private String qrcode;              //二维码内容
    private boolean canceledOnTouchOutside;  //true为点击弹窗以外关闭弹窗
    private String qrcodeSize;
    private String initAction;          //初始化执行的动作
    private String initValue;           //动作的初始值
    private String cancelAction;        //取消
    private String cancelValue;         //取消事件返回值
    private String sourceKey;           //返回对应的sourceKey
    private boolean keep;               //是否保留动作不删除

    public InputAction(){}

    public String getCancelAction() {
        return cancelAction;
    }

    public String getCancelValue() {
        return cancelValue;
    }

    public String getId() {
        return id;
    }

    /**
     * 传回IdResult
     **/
    public String getIdResult(String text) {
        // Builds a single-entry map so the result is keyed by this action's id. A null or empty
        // text becomes "", so id "name" with text null gives {"name":""}.
        Map<String, String> map = new HashMap<>();
        map.put(this.id, TextUtils.isEmpty(text) ? "" : text);
        return GsonUtils.toJson(map);
    }

    public Integer getImageHeight() {
        return imageHeight;
    }

    public String getImageType() {
        return imageType;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getInitAction() {
        return initAction;
    }

    public String getInitValue() {
        return initValue;
    }

    public String getQrcode() {
        return qrcode;
    }

    public String getQrcodeSize() {
        return qrcodeSize;
    }

    public String getSelectData() {
        return selectData;
    }

    public List<String> getSelectDataList() {
        // String.split keeps inner empty items and drops trailing ones, so "a,,b," gives [a, "",
        // b]. A null or empty selectData gives an empty list, never null.
        List<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(selectData)) {
            String str[] = selectData.split(",");
            for (String s : str) {
                list.add(s);
            }
        }
        return list;
    }

    public String getSourceKey() {
        return sourceKey;
    }

    public Integer getTimeout() {
        return timeout;
    }

    public String getTip() {
        return tip;
    }

    public String getValue() {
        return value;
    }

    public int getWidth() {
        return width;
    }

    public boolean isCanceledOnTouchOutside() {
        return canceledOnTouchOutside;
    }

    public boolean isImageClickCoord() {
        return imageClickCoord;
    }

    public boolean isKeep() {
        return keep;
    }

    @Override
    public void readFromParcel(Parcel in) {
        // Base fields come first because writeToParcel writes them first. Reading them later would
        // misalign every field after them.
        super.readFromParcel(in);
        id = in.readString();
        width = in.readInt();
        tip = in.readString();
        value = in.readString();
        selectData = in.readString();
        imageUrl = in.readString();
        // readValue mirrors writeValue, so a missing height or timeout stays null rather than
        // turning into 0.
        imageHeight = (Integer) in.readValue(Integer.class.getClassLoader());
        imageType = in.readString();
        // Booleans travel as one byte, 1 for true and 0 for false, matching writeByte in
        // writeToParcel.
        imageClickCoord = in.readByte() != 0;
        timeout = (Integer) in.readValue(Integer.class.getClassLoader());
        qrcode = in.readString();
        canceledOnTouchOutside = in.readByte() != 0;
        qrcodeSize = in.readString();
        initAction = in.readString();
        initValue = in.readString();
        cancelAction = in.readString();
        cancelValue = in.readString();
        sourceKey = in.readString();
        keep = in.readByte() != 0;
    }

    public void setCancelAction(String cancelAction) {
        this.cancelAction = cancelAction;
    }

    public void setCancelValue(String cancelValue) {
        this.cancelValue = cancelValue;
    }

    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageClickCoord(boolean imageClickCoord) {
        this.imageClickCoord = imageClickCoord;
    }

    public void setImageHeight(Integer imageHeight) {
        this.imageHeight = imageHeight;
    }

    public void setImageType(String imageType) {
        this.imageType = imageType;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setInitAction(String initAction) {
        this.initAction = initAction;
    }

    public void setInitValue(String initValue) {
        this.initValue = initValue;
    }

    public void setKeep(boolean keep) {
        this.keep = keep;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public void setQrcodeSize(String qrcodeSize) {
        this.qrcodeSize = qrcodeSize;
    }

    public void setSelectData(String selectData) {
        this.selectData = selectData;
    }

    public void setSourceKey(String sourceKey) {
        this.sourceKey = sourceKey;
    }

    public void setTimeout(Integer timeout) {
        this.timeout = timeout;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // From here on, the field order must match the Parcel constructor and readFromParcel
        // exactly. A new field has to be added at the same position in all three.
        super.writeToParcel(dest, flags);
        dest.writeString(id);
        dest.writeInt(width);
        dest.writeString(tip);
        dest.writeString(value);
        dest.writeString(selectData);
        dest.writeString(imageUrl);
        dest.writeValue(imageHeight);
        dest.writeString(imageType);
        dest.writeByte((byte) (imageClickCoord ? 1 : 0));
        dest.writeValue(timeout);
        dest.writeString(qrcode);
        dest.writeByte((byte) (canceledOnTouchOutside ? 1 : 0));
        dest.writeString(qrcodeSize);
        dest.writeString(initAction);
        dest.writeString(initValue);
        dest.writeString(cancelAction);
        dest.writeString(cancelValue);
        dest.writeString(sourceKey);
        dest.writeByte((byte) (keep ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds an InputAction rather than a plain Action, so the extra fields after the base seven
     * are read as well.
     */
    public static final Creator<InputAction> CREATOR = new Creator<InputAction>() {
        @Override
        public InputAction createFromParcel(Parcel in) {
            return new InputAction(in);
        }

        @Override
        public InputAction[] newArray(int size) {
            return new InputAction[size];
        }
    };

    public InputAction(Parcel in) {
        // super(in) consumes the seven base strings first, which leaves the parcel positioned at
        // id.
        super(in);
        id = in.readString();
        width = in.readInt();
        tip = in.readString();
        value = in.readString();
        selectData = in.readString();
        imageUrl = in.readString();
        imageHeight = (Integer) in.readValue(Integer.class.getClassLoader());
        imageType = in.readString();
        imageClickCoord = in.readByte() != 0;
        timeout = (Integer) in.readValue(Integer.class.getClassLoader());
        qrcode = in.readString();
        canceledOnTouchOutside = in.readByte() != 0;
        qrcodeSize = in.readString();
        initAction = in.readString();
        initValue = in.readString();
        cancelAction = in.readString();
        cancelValue = in.readString();
        sourceKey = in.readString();
        keep = in.readByte() != 0;
    }
}
