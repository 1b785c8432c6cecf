/*
 * Describes a prompt with several input fields, each an InputBean with an id, label, tip and
 * value. It also carries an optional image, QR content, a button type and a timeout. Once the
 * fields are filled in, getResult collects them into one JSON object keyed by id. Parceling
 * appends these fields after the base Action fields. The order is shared by writeToParcel, the
 * Parcel constructor and readFromParcel.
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

public class MultiInputAction extends Action implements Serializable {

    private int width;
    private String imageUrl;            //图片内容
    private Integer imageHeight;        //图片高
    private String imageType;           //图片类型
    private Integer button;             //功能按钮类型
    private Integer timeout;            //入框的超时时间
    private String qrcode;              //二维码内容
    private List<InputBean> input;

    public MultiInputAction(){}

    public Integer getButton() {
        return button;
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

    public List<InputBean> getInput() {
        return input;
    }

    public String getQrcode() {
        return qrcode;
    }

    /**
     *传回MultiResult
     **/
    public String getResult() {
        // Each field contributes id -> value, with a null or empty value written as "". Fields {id
        // "user", value "amy"} and {id "code", value null} give {"user":"amy","code":""}. If two
        // fields share an id, the later one wins because HashMap.put replaces the earlier value.
        // Key order in the output follows the HashMap, not the list.
        Map<String,String> map = new HashMap<>();
        for (InputBean inputBean  : input) {
            map.put(inputBean.getId(), TextUtils.isEmpty(inputBean.getValue()) ? "" : inputBean.getValue());
        }
        return GsonUtils.toJson(map);
    }

    public Integer getTimeout() {
        return timeout;
    }

    public int getWidth() {
        return width;
    }

    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        width = in.readInt();
        imageUrl = in.readString();
        // Nullable Integers go through readValue to mirror writeValue, so a null image height,
        // button or timeout survives the round trip.
        imageHeight = (Integer) in.readValue(Integer.class.getClassLoader());
        imageType = in.readString();
        button = (Integer) in.readValue(Integer.class.getClassLoader());
        timeout = (Integer) in.readValue(Integer.class.getClassLoader());
        qrcode = in.readString();
        input = new ArrayList<>();
        // readList fills the freshly created list in place. InputBean entries travel as
        // Serializable values through writeList.
        in.readList(input, InputBean.class.getClassLoader());
    }

    public void setButton(Integer button) {
        this.button = button;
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

    public void setInput(List<InputBean> input) {
        this.input = input;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public void setTimeout(Integer timeout) {
        this.timeout = timeout;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields must come first, and the order below must stay in step with both readers.
        super.writeToParcel(dest, flags);
        dest.writeInt(width);
        dest.writeString(imageUrl);
        dest.writeValue(imageHeight);
        dest.writeString(imageType);
        dest.writeValue(button);
        dest.writeValue(timeout);
        dest.writeString(qrcode);
        dest.writeList(input);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MultiInputAction> CREATOR = new Creator<MultiInputAction>() {
        @Override
        public MultiInputAction createFromParcel(Parcel in) {
            return new MultiInputAction(in);
        }

        @Override
        public MultiInputAction[] newArray(int size) {
            return new MultiInputAction[size];
        }
    };

    public MultiInputAction(Parcel in) {
        // super(in) reads the seven base strings first, so the parcel is at width when this class
        // starts reading.
        super(in);
        width = in.readInt();
        imageUrl = in.readString();
        imageHeight = (Integer) in.readValue(Integer.class.getClassLoader());
        imageType = in.readString();
        button = (Integer) in.readValue(Integer.class.getClassLoader());
        timeout = (Integer) in.readValue(Integer.class.getClassLoader());
        qrcode = in.readString();
        input = new ArrayList<>();
        in.readList(input, InputBean.class.getClassLoader());
    }

    /**
     * One input field. getResult uses id as the key and reports value, the entered text.
     */
    public static class InputBean implements Serializable{

        private String id;                  //返回参数标识符
        private String name;                //输入框Hint
        private String tip;                 //输入框的提示文本
        private String value;               //输入框值

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getTip() {
            return tip;
        }

        public String getValue() {
            return value;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTip(String tip) {
            this.tip = tip;
        }

        public void setValue(String value) {
            this.value = value;
        }

    }
}
