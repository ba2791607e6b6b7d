// Stand-in for the app framework's bottom tab bar listener (outside SDK).
package k3

interface TabSelectListener {
    fun onHomeClicked()

    fun onTabSelected(position: Int)
}
