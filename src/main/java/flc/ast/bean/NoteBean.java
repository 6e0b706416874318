/*
 * Data holder for either a note-book entry or a single note, depending on which constructor fills
 * it. Fields that constructor leaves out stay null until a setter fills them. @Keep protects it
 * from code shrinking. Equality and hashing span all six fields, so changing a stored bean through
 * a setter changes its hash.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

import java.util.Objects;

import stark.common.basic.bean.BaseBean;

@Keep
public class NoteBean extends BaseBean {
    private String noteName;
    private String noteCover;
    private String classifyNoteKey;
    private String createTime;
    private String bookTitle;
    private String bookContent;

    public NoteBean() {
    }

    /**
     * Builds a note-book entry with name, cover and key. createTime, bookTitle and bookContent
     * stay null.
     */
    public NoteBean(String noteName, String noteCover, String classifyNoteKey) {
        this.noteName = noteName;
        this.noteCover = noteCover;
        this.classifyNoteKey = classifyNoteKey;
    }

    /**
     * Builds a note linked to its note-book only through classifyNoteKey. noteName and noteCover
     * stay null, and createTime is kept as a plain string.
     */
    public NoteBean(String classifyNoteKey, String createTime, String bookTitle, String bookContent) {
        this.classifyNoteKey = classifyNoteKey;
        this.createTime = createTime;
        this.bookTitle = bookTitle;
        this.bookContent = bookContent;
    }


    /**
     * Requires exactly the same class and all six fields equal under Objects.equals, with null
     * matching null. For example, two notes with the same key, time, title and content are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        NoteBean noteBean = (NoteBean) o;
        return Objects.equals(noteName, noteBean.noteName) && Objects.equals(noteCover, noteBean.noteCover) && Objects.equals(classifyNoteKey, noteBean.classifyNoteKey) && Objects.equals(createTime, noteBean.createTime) && Objects.equals(bookTitle, noteBean.bookTitle) && Objects.equals(bookContent, noteBean.bookContent);
    }

    public String getBookContent() {
        return bookContent;
    }

    public String getBookTitle() {
        return bookTitle;
    }

    public String getClassifyNoteKey() {
        return classifyNoteKey;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getNoteCover() {
        return noteCover;
    }

    public String getNoteName() {
        return noteName;
    }

    /**
     * Uses the same six fields as equals, so equal beans hash alike. Mutating a bean that sits in
     * a hash set can leave it unfindable.
     */
    @Override
    public int hashCode() {
        return Objects.hash(noteName, noteCover, classifyNoteKey, createTime, bookTitle, bookContent);
    }

    public void setBookContent(String bookContent) {
        this.bookContent = bookContent;
    }

    public void setBookTitle(String bookTitle) {
        this.bookTitle = bookTitle;
    }

    public void setClassifyNoteKey(String classifyNoteKey) {
        this.classifyNoteKey = classifyNoteKey;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setNoteCover(String noteCover) {
        this.noteCover = noteCover;
    }

    public void setNoteName(String noteName) {
        this.noteName = noteName;
    }
}
