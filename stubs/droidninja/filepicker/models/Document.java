// Stand-in for the FilePicker library (droidninja.filepicker.models.Document): only the members this app calls.
package droidninja.filepicker.models;

/** A file found on storage; two documents are equal when their paths are. */
public class Document {
    private final int id;
    private final String title;
    private final String path;
    private FileType fileType;
    private String mimeType;
    private String size;

    public Document(int id, String title, String path) {
        this.id = id;
        this.title = title;
        this.path = path;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPath() {
        return path;
    }

    public FileType getFileType() {
        return fileType;
    }

    public void setFileType(FileType fileType) {
        this.fileType = fileType;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Document)) return false;
        return path == null ? ((Document) o).path == null : path.equals(((Document) o).path);
    }

    @Override
    public int hashCode() {
        return path == null ? 0 : path.hashCode();
    }
}
