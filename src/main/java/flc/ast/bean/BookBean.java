/*
 * Data holder that serves as either a classify entry or a book entry, depending on which
 * constructor fills it. Fields that constructor skips stay null until a setter fills them. @Keep
 * protects the class and its members from removal or renaming by code shrinking. Equality and
 * hashing cover all seven fields. A bean used as a hash key must not be changed through a setter
 * while it is stored.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

import java.util.Objects;

import stark.common.basic.bean.BaseBean;

@Keep
public class BookBean extends BaseBean {
    private String classifyName;
    private String bookCover;
    private String classifyCover;
    private String bookPath;
    private String bookName;
    private String createTime;
    private String classifyKey;

    public BookBean() {
    }

    /**
     * Builds a classify entry and leaves bookCover, bookPath, bookName and createTime null. Two
     * entries built with the same name, cover and key compare equal.
     */
    public BookBean(String classifyName, String classifyCover, String classifyKey) {
        this.classifyName = classifyName;
        this.classifyCover = classifyCover;
        this.classifyKey = classifyKey;
    }

    /**
     * Builds a book entry linked to its classify only through classifyKey, so classifyName and
     * classifyCover stay null. createTime is stored as the given string and is never parsed here.
     */
    public BookBean(String classifyKey, String bookCover, String bookPath, String bookName, String createTime) {
        this.classifyKey = classifyKey;
        this.bookCover = bookCover;
        this.bookPath = bookPath;
        this.bookName = bookName;
        this.createTime = createTime;
    }


    /**
     * Equal only when the other object has exactly this class and all seven fields match under
     * Objects.equals, where two nulls count as a match. An instance of a subclass never equals a
     * plain BookBean.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BookBean that = (BookBean) o;
        return Objects.equals(classifyName, that.classifyName) && Objects.equals(bookCover, that.bookCover) && Objects.equals(classifyCover, that.classifyCover) && Objects.equals(bookPath, that.bookPath) && Objects.equals(bookName, that.bookName) && Objects.equals(createTime, that.createTime) && Objects.equals(classifyKey, that.classifyKey);
    }

    public String getBookCover() {
        return bookCover;
    }

    public String getBookName() {
        return bookName;
    }

    public String getBookPath() {
        return bookPath;
    }

    public String getClassifyCover() {
        return classifyCover;
    }

    public String getClassifyKey() {
        return classifyKey;
    }

    public String getClassifyName() {
        return classifyName;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * Hashes the same seven fields that equals compares, so equal beans always share a hash. Any
     * setter call changes the result.
     */
    @Override
    public int hashCode() {
        return Objects.hash(classifyName, bookCover, classifyCover, bookPath, bookName, createTime, classifyKey);
    }

    public void setBookCover(String bookCover) {
        this.bookCover = bookCover;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public void setBookPath(String bookPath) {
        this.bookPath = bookPath;
    }

    public void setClassifyCover(String classifyCover) {
        this.classifyCover = classifyCover;
    }

    public void setClassifyKey(String classifyKey) {
        this.classifyKey = classifyKey;
    }

    public void setClassifyName(String classifyName) {
        this.classifyName = classifyName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
