/*
 * Profile row for skills. hasSkills is false for null, empty or whitespace-only text, and the
 * layout then shows emptyMessage.
 */
package unnamed

data class SkillsItem(val skills: String?) : DetailItem() {
    override val layoutId: Int = R.layout.profile_view_skills

    val skillsLabel = MessageUtils.getMessage("lbl.skills")
    val emptyMessage = MessageUtils.getMessage("msg.event.member.no.skills")

    val hasSkills = !skills.isNullOrBlank()

    override fun toString() = "Skills(skills=$skills)"
}
