/*
 * Describes one local image file with a mutable selection flag. Equality and hashing use only
 * time, size, name and path. Toggling selected therefore never changes how an item matches in sets
 * or maps.
 */
package app.model

// 图片模型定义
class ImageItem(
    val time: Long,
    // 文件大小
    val size: Long,
    // 文件名称
    val name: String,
    // 文件在本地的路径
    val path: String,
) {

    // 标记图片是否被选择
    var selected: Boolean = false

    /**
     * This combines the four fields with the usual multiplier 31, using the same fields as equals
     * so that equal items always hash alike.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + path.hashCode()
        result = 31 * result + time.hashCode()
        result = 31 * result + size.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ImageItem) {
            return false
        }
        if (name != other.name) {
            return false
        }
        if (path != other.path) {
            return false
        }
        if (time != other.time) {
            return false
        }
        if (size != other.size) {
            return false
        }
        return true
    }

    override fun toString(): String {
        return "ImageItem(name=$name, path=$path, time=$time, size=$size)"
    }
}
